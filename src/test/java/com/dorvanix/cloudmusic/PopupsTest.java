/*
 * Covers the download, invite and share popups, each shown on a tabs screen via XPopup and
 * inspected through its own views. Outside shares are checked through the chooser Intent
 * Robolectric records, reading the shared text from the Intent wrapped in EXTRA_INTENT. The
 * download test compares the file written to app storage with the content the server holds for
 * that file name.
 */
package com.dorvanix.cloudmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.cloudmusic.model.VideoDetailBean;
import com.dorvanix.cloudmusic.model.find.SongsInfoBean;
import com.dorvanix.cloudmusic.ui.TabsActivity;
import com.dorvanix.cloudmusic.ui.common.choosePop.DownPop;
import com.dorvanix.cloudmusic.ui.common.choosePop.InvitePop;
import com.dorvanix.cloudmusic.ui.common.choosePop.SharePop;
import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.dorvanix.cloudmusic.weight.baserx.RxManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PopupsTest extends AppTest {

    private TabsActivity activity() {
        return Robolectric.buildActivity(TabsActivity.class).setup().get();
    }

    /**
     * Returns the popup itself, so the test can call findViewById on it after showing.
     */
    private <T extends BasePopupView> T show(T pop) {
        new XPopup.Builder(pop.getContext()).asCustom(pop).show();
        return pop;
    }

    private static String text(BasePopupView pop, int id) {
        return ((TextView) pop.findViewById(id)).getText().toString();
    }

    private static String sharedText() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share Intent; its EXTRA_TEXT holds the text that ends with
        // the link.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void downloadListsTheSongsQualitiesAndDownloadsTheChosenOne() throws Exception {
        TabsActivity activity = activity();
        // Only id, name and singer are set. The title shown joins singer and name with a hyphen.
        SongsInfoBean song = GsonUtil.fromJson("{\"id\":1,\"name\":\"晴天小调\",\"singer\":\"Alice\"}", SongsInfoBean.class);
        // The third argument shows as the price on the pay button, "2" here. The two-argument form
        // shows 0.
        DownPop pop = show(new DownPop(activity, song, "2"));
        assertEquals("Alice-晴天小调", text(pop, R.id.song_tv));
        assertEquals("下载(仅需支付2元 )", text(pop, R.id.pay_tv));
        click(pop, R.id.pay_tv);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Paying dismisses this popup and opens a quality chooser in the decor view once the
        // server lists the qualities.
        await(() -> decor.findViewById(R.id.quality_ll) != null);
        assertNull(pop.getParent());
        LinearLayout qualities = decor.findViewById(R.id.quality_ll);
        assertEquals(2, qualities.getChildCount());
        assertEquals("标准音质", ((TextView) qualities.getChildAt(0)).getText().toString());
        // Two qualities come back. Clicking the second writes singer-name(HQ音质).mp3 into
        // getFilesDir().
        assertTrue(qualities.getChildAt(1).performClick());
        awaitToast("下载完成");
        File file = new File(activity.getFilesDir(), "Alice-晴天小调(HQ音质).mp3");
        assertEquals(server.files.get("song1_hq.mp3"), new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void downloadOfAnUnknownSongShowsTheRefusal() {
        // Id 9 is unknown to the server, which refuses it with a toast; the popup stays open until
        // cancel.
        DownPop pop = show(new DownPop(activity(), GsonUtil.fromJson("{\"id\":9}", SongsInfoBean.class)));
        assertEquals("下载(仅需支付0元 )", text(pop, R.id.pay_tv));
        click(pop, R.id.pay_tv);
        awaitToast("歌曲不存在");
        click(pop, R.id.cancel_iv);
        assertNull(pop.getParent());
    }

    @Test
    public void inviteShowsPartnerHtmlAndSharesTheInviteLink() {
        // The popup reads its HTML from the "partnerd" preference, so the value must be stored
        // before the popup is built.
        PreferencesManager.getInstance().putString("partnerd", "<p>合伙人计划</p>");
        InvitePop pop = show(new InvitePop(activity(), "abc"));
        WebView web = pop.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith("<p>合伙人计划</p>"));
        click(pop, R.id.weibo_ll);
        awaitToast("暂不支持");
        click(pop, R.id.wx_ll);
        // The invite code "abc" and type 1 end the shared link, and sharing closes the popup.
        assertTrue(sharedText().endsWith(" http://api.cloudmusic.example//api/share/index?code=abc&type=1"));
        assertNull(pop.getParent());
    }

    @Test
    public void shareForwardsToTheCircleAndPostsShare() {
        List<String> events = new ArrayList<>();
        RxManager rxManager = new RxManager();
        // A separate RxManager still receives SharePop's event because the bus is static.
        rxManager.<String>on("share", events::add);
        VideoDetailBean video = new VideoDetailBean();
        video.setId(2);
        video.setName("钢琴即兴");
        SharePop refused = show(new SharePop(activity(), 2, video));
        // Not logged in: forwarding is refused with a toast and no event is posted. The same popup
        // can still share through qq_ll, with the link carrying the video's id and type.
        click(refused, R.id.circle_ll);
        awaitToast("请先登录");
        assertTrue(events.isEmpty());
        click(refused, R.id.qq_ll);
        assertTrue(sharedText().contains("id=2&type=2"));
        login("token-alice");
        // After login, a fresh popup forwards. The server stores the new circle first with its
        // content prefixed, and exactly one "share" event arrives.
        SharePop pop = show(new SharePop(activity(), 2, video));
        click(pop, R.id.circle_ll);
        awaitToast("转发成功");
        assertEquals(1, events.size());
        assertEquals("转发：钢琴即兴", server.circles.get(0).get("content"));
        // The bus is process-wide, so the subscription is cleared to keep it from outliving the
        // test.
        rxManager.clear();
    }
}
