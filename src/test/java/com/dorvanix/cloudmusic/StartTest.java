/*
 * Tests the launch flow: the first-run consent dialog on the splash screen, the start-up requests
 * that store settings, the timed move to the tabs screen with its skip button and start image, and
 * the web page screen. firstRun stores isFirst as true so the splash shows its consent dialog,
 * which is found by the fragment tag "operationDialog". Delays are checked by idling the main
 * looper for set durations instead of waiting in real time. Pointing UserApi at an unknown path
 * shows how a refused request is reported and that launch still continues.
 */
package com.dorvanix.cloudmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvanix.base.widget.MyTitleView;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.ui.TabsActivity;
import com.dorvanix.cloudmusic.ui.common.ProtcalDialogFragment;
import com.dorvanix.cloudmusic.ui.common.SplashActivity;
import com.dorvanix.cloudmusic.ui.common.WebviewUrlsActivity;
import com.dorvanix.cloudmusic.ui.common.WelcomeActivity;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTest {

    private Dialog firstRunDialog(SplashActivity splash) {
        // Runs pending main-thread work first, so the dialog fragment has been added before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        return ((android.support.v4.app.DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("operationDialog")).getDialog();
    }

    private SplashActivity firstRun() {
        // Overrides the false value AppTest stores, so this splash shows the dialog.
        PreferencesManager.getInstance().setIsFirst(true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunConfirmOpensWelcome() {
        SplashActivity splash = firstRun();
        Dialog dialog = firstRunDialog(splash);
        assertTrue(dialog.isShowing());
        // Confirming stores isFirst as false, opens the welcome screen and finishes the splash.
        click(dialog.getWindow().getDecorView(), R.id.btn_right);
        assertFalse(PreferencesManager.getInstance().isFirst());
        assertTrue(started(WelcomeActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunCancelExits() {
        SplashActivity splash = firstRun();
        // Declining only finishes the splash; isFirst stays true.
        click(firstRunDialog(splash).getWindow().getDecorView(), R.id.btn_left);
        assertTrue(splash.isFinishing());
        assertTrue(PreferencesManager.getInstance().isFirst());
    }

    @Test
    public void backKeyOnFirstRunDialogFinishesSplash() {
        SplashActivity splash = firstRun();
        // A single ACTION_DOWN back event must be enough to finish the splash.
        firstRunDialog(splash).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentLinksOpenWebPageWithTitleAndUrl() {
        View dialog = firstRunDialog(firstRun()).getWindow().getDecorView();
        // Each consent link opens WebviewUrlsActivity with title and url extras. The second link
        // is checked by its title only.
        click(dialog, R.id.login_rule_btn);
        Intent intent = nextStarted();
        assertEquals(WebviewUrlsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("《用户服务协议》", intent.getStringExtra("title"));
        assertEquals("http://app.example/api/system/user", intent.getStringExtra("url"));
        click(dialog, R.id.login_privacy);
        assertEquals("《隐私政策》", nextStarted().getStringExtra("title"));
    }

    @Test
    public void splashSavesTreatyAndServicePhone() {
        // A normal launch must save the service phone and the partner HTML, which InvitePop later
        // reads from "partnerd".
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> "400-000-0000".equals(PreferencesManager.getInstance().getString("phone", ""))
                && PreferencesManager.getInstance().getString("partnerd", "").contains("合伙人计划"));
    }

    @Test
    public void consentDialogShowsItsTextAndSavesTreaty() {
        WelcomeActivity host = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ProtcalDialogFragment dialog = new ProtcalDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "protcal");
        // The dialog's request stores the agreement text under "user". Its content view must show
        // the dialog's own text.
        await(() -> PreferencesManager.getInstance().getString("user", "").startsWith("用户协议"));
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("在此将向您说明"));
    }

    @Test
    public void startConfigShowsSkipAndOpensTabsAfterItsTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.tv_skip);
        await(() -> skip.getVisibility() == View.VISIBLE);
        // With a start config the delay is 2 seconds: at 1900 ms the splash has not finished, and
        // 100 ms more opens the tabs screen.
        ShadowLooper.idleMainLooper(1900, MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertTrue(started(TabsActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noStartConfigOpensTabsAfterThreeSeconds() {
        // Without a start config the skip button stays hidden and the delay becomes 3 seconds.
        server.start = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the delayed task is scheduled, so the 3-second idle below covers it.
        await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        assertEquals(View.GONE, splash.findViewById(R.id.tv_skip).getVisibility());
        ShadowLooper.idleMainLooper(3, SECONDS);
        assertTrue(started(TabsActivity.class));
    }

    @Test
    public void skipOpensTabsAtOnceAndOnlyOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.findViewById(R.id.tv_skip).getVisibility() == View.VISIBLE);
        // Skip opens tabs at once. Idling past the 2-second delay must then start nothing more.
        click(splash.getWindow().getDecorView(), R.id.tv_skip);
        assertTrue(started(TabsActivity.class));
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertNull(nextStarted());
    }

    @Test
    public void tappingStartImageOpensTabsAndTheLink() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.findViewById(R.id.tv_skip).getVisibility() == View.VISIBLE);
        // Tapping the image first starts a view Intent for the configured link, then the tabs
        // screen.
        click(splash.getWindow().getDecorView(), R.id.splash_view);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/promo", view.getDataString());
        assertTrue(started(TabsActivity.class));
    }

    @Test
    public void refusedRequestShowsItsMessageAndStillOpensTabs() {
        // Appending "/gone" sends every request to a path the server does not know. The error text
        // is toasted, and launch still reaches the tabs screen.
        System.setProperty(UserApi.HOST_PROPERTY, server.baseUrl() + "/gone");
        Robolectric.buildActivity(SplashActivity.class).setup();
        awaitToast("接口不存在");
        await(() -> {
            // Each poll idles 3 seconds of looper time, so whichever delay applies has passed.
            ShadowLooper.idleMainLooper(3, SECONDS);
            return started(TabsActivity.class);
        });
    }

    @Test
    public void webPageLoadsUrlAndClosesFromBackAndAppsend() {
        // With a url extra and no title extra, the title bar must show a default title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewUrlsActivity.class).putExtra("url", "https://page.example/a");
        WebviewUrlsActivity page = Robolectric.buildActivity(WebviewUrlsActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The page's WebView exposes a platform android.webkit.WebView through getView(), whose
        // shadow records the loaded url.
        assertEquals("https://page.example/a", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        MyTitleView title = page.findViewById(R.id.top_title);
        assertEquals("环宇音乐", ((TextView) title.getChildAt(1)).getText().toString());
        // Child 0 of the title bar is its back control and child 1 its title text.
        assertTrue(title.getChildAt(0).performClick());
        assertTrue(page.isFinishing());
        WebviewUrlsActivity second = Robolectric.buildActivity(WebviewUrlsActivity.class, intent).setup().get();
        // Calling the JavaScript bridge's appsend with an empty JSON object also finishes the
        // page.
        second.new JavaScript().appsend("{}");
        assertTrue(second.isFinishing());
    }
}
