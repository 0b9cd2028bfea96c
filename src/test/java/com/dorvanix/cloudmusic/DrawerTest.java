/*
 * Exercises the side drawer, customer-service and account-cancellation popups on a tabs screen,
 * each shown through XPopup with the popup's own context. Tests log in by writing preferences and
 * set server data directly, such as the set of tokens that have already signed. Exiting, logging
 * out and cancelling are checked the same way: PlayerService is the next stopped service and the
 * activity is finishing. Logging out and cancelling must also clear the login flag and open
 * LoginActivity.
 */
package com.dorvanix.cloudmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorvanix.cloudmusic.service.PlayerService;
import com.dorvanix.cloudmusic.ui.TabsActivity;
import com.dorvanix.cloudmusic.ui.common.choosePop.CustomerServicePop;
import com.dorvanix.cloudmusic.ui.common.choosePop.DrawPop;
import com.dorvanix.cloudmusic.ui.common.choosePop.LogOutPop;
import com.dorvanix.cloudmusic.ui.login.LoginActivity;
import com.dorvanix.cloudmusic.ui.mine.OrderActivity;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.dorvanix.cloudmusic.utils.UserUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DrawerTest extends AppTest {

    private TabsActivity activity() {
        return Robolectric.buildActivity(TabsActivity.class).setup().get();
    }

    private BasePopupView show(BasePopupView pop) {
        // Attaches the popup to its activity's window. A dismissed popup has no parent, which the
        // tests use to check that it closed.
        return new XPopup.Builder(pop.getContext()).asCustom(pop).show();
    }

    private void assertPlayerStopped() {
        // Reads the next service stop Robolectric recorded and expects it to be PlayerService.
        assertEquals(PlayerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void drawerShowsSignStateThenSignsInOnce() {
        login("token-alice");
        // Only the other user has signed, so the logged-in user's drawer must show the unsigned
        // label.
        server.signed.add("token-bob");
        TextView signType = show(new DrawPop(activity())).findViewById(R.id.sign_type_tv);
        assertEquals("签到", signType.getText().toString());
        DrawPop pop = new DrawPop(activity());
        show(pop);
        // The first tap signs in and switches the label to the signed text. The second tap is
        // refused by the server as a repeat.
        click(pop, R.id.sign_rl);
        awaitToast("签到成功");
        assertEquals("已签到", ((TextView) pop.findViewById(R.id.sign_type_tv)).getText().toString());
        click(pop, R.id.sign_rl);
        awaitToast("请勿重复签到");
        login("token-bob");
        // With the token switched to the user who had already signed, a new drawer must show the
        // signed label once the reply is handled.
        TextView bobSign = show(new DrawPop(activity())).findViewById(R.id.sign_type_tv);
        await(() -> "已签到".equals(bobSign.getText().toString()));
    }

    @Test
    public void loginOnlyRowNeedsLogin() {
        DrawPop pop = new DrawPop(activity());
        show(pop);
        // While logged out, the row opens login. After login, the same row opens the order screen
        // and closes the drawer.
        click(pop, R.id.more_ll2);
        assertTrue(started(LoginActivity.class));
        login("token-alice");
        click(pop, R.id.more_ll2);
        assertTrue(started(OrderActivity.class));
        assertNull(pop.getParent());
    }

    @Test
    public void drawerLogOutStopsPlayerAndClearsLogin() {
        TabsActivity activity = activity();
        DrawPop pop = new DrawPop(activity);
        show(pop);
        // Logging out while not logged in only shows a toast. After login, the same tap stops the
        // player, clears login, finishes the activity and opens login.
        click(pop, R.id.login_rl);
        awaitToast("您没有登录无需退出登录");
        login("token-alice");
        click(pop, R.id.login_rl);
        assertPlayerStopped();
        assertFalse(UserUtil.isLogin());
        assertTrue(activity.isFinishing());
        assertTrue(started(LoginActivity.class));
    }

    @Test
    public void drawerClosesAndExits() {
        TabsActivity activity = activity();
        DrawPop pop = new DrawPop(activity);
        show(pop);
        // R.id.view closes the drawer. The same popup object is shown again before exit is tested.
        click(pop, R.id.view);
        assertNull(pop.getParent());
        show(pop);
        // Exit stops the player and finishes the activity.
        click(pop, R.id.out_rl);
        assertPlayerStopped();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceShowsAndSavesContacts() {
        CustomerServicePop pop = new CustomerServicePop(activity());
        show(pop);
        TextView tel = pop.findViewById(R.id.telTv);
        // Waits for the contact reply, then checks the wx label and that the email and wxCode
        // values were saved to preferences.
        await(() -> tel.getText().toString().equals("联系电话：400-000-0000"));
        assertEquals("客服微信：music_service_demo", ((TextView) pop.findViewById(R.id.wxTv)).getText().toString());
        assertEquals("service@example.com", PreferencesManager.getInstance().getString("email", ""));
        assertEquals("music_service_demo", PreferencesManager.getInstance().getString("wxCode", ""));
        click(pop, R.id.close_iv);
        assertNull(pop.getParent());
    }

    @Test
    public void accountCancellationSucceedsOnceThenIsRefused() {
        login("token-alice");
        TabsActivity activity = activity();
        LogOutPop pop = new LogOutPop(activity);
        show(pop);
        // A logged-in confirm cancels the account: a toast, a stopped player, cleared login, a
        // finishing activity and a login screen.
        click(pop, R.id.sure_tv);
        awaitToast("注销成功");
        assertPlayerStopped();
        assertFalse(UserUtil.isLogin());
        assertTrue(activity.isFinishing());
        assertTrue(started(LoginActivity.class));
        // Logging in again with the same token is refused by the server. The local login flag
        // stays set, and cancel closes the popup.
        login("token-alice");
        LogOutPop again = new LogOutPop(activity());
        show(again);
        click(again, R.id.sure_tv);
        awaitToast("请先登录");
        assertTrue(UserUtil.isLogin());
        click(again, R.id.cancel_tv);
        assertNull(again.getParent());
    }
}
