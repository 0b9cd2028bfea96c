/*
 * Checks the circle feed on the tabs screen against the server's circles list: rows, likes, delete
 * and report from the more menu, comments, reposts and the empty state. open waits until the
 * adapter holds the expected row count and the recycler has more than one child view, so rows can
 * be read by position. Menus opened from a row live in the window's decor view, which is why their
 * buttons are searched from decor().
 */
package com.dorvanix.cloudmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvanix.cloudmusic.ui.TabsActivity;
import com.dorvanix.cloudmusic.ui.home.JuBaoActivity;
import com.dorvanix.cloudmusic.ui.home.MusicCommentActivity;
import com.dorvanix.cloudmusic.ui.login.LoginActivity;
import com.dorvanix.cloudmusic.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CircleTest extends AppTest {
    private TabsActivity tabs;
    private RecyclerView recycler;

    private void open(int rows) {
        tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        recycler = tabs.findViewById(R.id.recycler);
        // Checking child views as well as the adapter count ensures rows are laid out before
        // rowText reads them.
        await(() -> recycler.getAdapter().getItemCount() == rows && recycler.getChildCount() > 1);
    }

    private String rowText(int position, int id) {
        // position is a child index of the recycler. It matches the adapter position only while
        // every row is on screen.
        return ((TextView) recycler.getChildAt(position).findViewById(id)).getText().toString();
    }

    private View decor() {
        return tabs.getWindow().getDecorView();
    }

    @Test
    public void feedShowsCirclesAndALikeTogglesAndReloads() {
        login("token-alice");
        // The server starts with three circles, and the first row's like count begins at 1.
        open(3);
        assertEquals("Alice", rowText(0, R.id.name_tv));
        assertEquals("1", rowText(0, R.id.like_num_tv));
        // Two taps check both directions. The first reply raises the count to 2 and the feed
        // reloads; the second brings it back to 1.
        click(recycler.getChildAt(0), R.id.buxihuan_ll);
        awaitToast("点赞成功");
        await(() -> "2".equals(rowText(0, R.id.like_num_tv)));
        click(recycler.getChildAt(0), R.id.buxihuan_ll);
        awaitToast("取消点赞");
        await(() -> "1".equals(rowText(0, R.id.like_num_tv)));
    }

    @Test
    public void ownCircleIsDeletedFromItsMenuAndTheFeedReloads() {
        login("token-alice");
        open(3);
        click(recycler.getChildAt(0), R.id.more_iv);
        // Row 0 belongs to the logged-in user, so its menu hides the report row and leaves delete.
        assertEquals(View.GONE, decor().findViewById(R.id.jubao_rl).getVisibility());
        click(decor(), R.id.del_ll);
        awaitToast("删除成功");
        // After deletion the reloaded feed has two rows, and the former second post is now on top.
        await(() -> recycler.getAdapter().getItemCount() == 2);
        assertEquals("推荐一首夜晚听的歌", rowText(0, R.id.content_tv));
    }

    @Test
    public void othersCircleIsReportedAndBothNeedLogin() {
        login("token-alice");
        open(3);
        click(recycler.getChildAt(1), R.id.more_iv);
        // Row 1 is another user's post, so delete is hidden and report remains.
        assertEquals(View.GONE, decor().findViewById(R.id.del_ll).getVisibility());
        // Clearing only the isLogin flag makes report open login instead of the report screen.
        PreferencesManager.getInstance().putBoolean("isLogin", false);
        click(decor(), R.id.jubao_rl);
        assertTrue(started(LoginActivity.class));
        login("token-alice");
        click(decor(), R.id.jubao_rl);
        Intent report = nextStarted();
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the post id as a String extra, while the comment screen gets an
        // int.
        assertEquals("2", report.getStringExtra("id"));
        click(recycler.getChildAt(0), R.id.more_iv);
        PreferencesManager.getInstance().putBoolean("isLogin", false);
        click(decor(), R.id.del_ll);
        assertTrue(started(LoginActivity.class));
        // The delete refused for lack of login never reaches the server, so all three circles
        // remain.
        assertEquals(3, server.circles.size());
    }

    @Test
    public void commentOpensCommentsOfTheCircle() {
        // Opening comments needs no login.
        open(3);
        click(recycler.getChildAt(1), R.id.pl_ll);
        Intent intent = nextStarted();
        assertEquals(MusicCommentActivity.class.getName(), intent.getComponent().getClassName());
        // Type 4 marks a circle post, and id 2 is the second row's post.
        assertEquals(4, intent.getIntExtra("type", 0));
        assertEquals(2, intent.getIntExtra("id", 0));
    }

    @Test
    public void sharingToTheCircleReloadsTheFeed() {
        login("token-bob");
        open(3);
        click(recycler.getChildAt(0), R.id.share_ll);
        // After the repost, the feed reloads with four rows and the new post first, its content
        // prefixed with the repost label.
        click(decor(), R.id.circle_ll);
        await(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals("转发：今天循环了一整天的晴天小调", rowText(0, R.id.content_tv));
    }

    @Test
    public void emptyFeedShowsNoData() {
        // Emptied before the activity is built, so the first load returns nothing and the no-data
        // layout must become visible.
        server.circles.clear();
        tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        await(() -> tabs.findViewById(R.id.list_no_data_lay).getVisibility() == View.VISIBLE);
    }
}
