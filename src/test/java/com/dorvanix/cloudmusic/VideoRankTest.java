/*
 * Robolectric tests for the video rank screen and the two video adapters it uses. Screen tests
 * change the server's video list, start VideoRankActivity, wait for the RecyclerView to hold the
 * expected rows, then check rows, clicks, pulls and failures. Adapter tests bind a single row by
 * hand through bind(), with no activity. The rank and recycler fields are set by open(), so open()
 * must run before rowName() or any row lookup.
 */
package com.dorvanix.cloudmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.model.VideoBean;
import com.dorvanix.cloudmusic.ui.home.SingerDetailActivity;
import com.dorvanix.cloudmusic.ui.home.adapter.VideoInfoAdapter;
import com.dorvanix.cloudmusic.ui.home.adapter.VideoListAdapter;
import com.dorvanix.cloudmusic.ui.mine.VideoRankActivity;
import com.dorvanix.cloudmusic.ui.video.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoRankTest extends AppTest {
    /**
     * One video as the API sends it; its video_time of 95000 has to appear as 01:35, that is 95
     * seconds, and dataUser.username is what VideoInfoAdapter shows as the uploader.
     */
    private static final String VIDEO = "{\"id\":7,\"uid\":3,\"name\":\"夜曲\",\"player_num\":12,\"video_time\":95000,"
            + "\"dataUser\":{\"username\":\"Carol\"}}";

    private VideoRankActivity rank;
    private RecyclerView recycler;

    private void open(int rows) {
        rank = Robolectric.buildActivity(VideoRankActivity.class).setup().get();
        recycler = rank.findViewById(R.id.recycler);
        // Waiting for more than one laid-out child as well as the item count lets tests call
        // getChildAt(0) and getChildAt(1) straight after, since the count alone can be reached
        // before layout.
        await(() -> recycler.getAdapter().getItemCount() == rows && recycler.getChildCount() > 1);
    }

    private String rowName(int position) {
        // Reads num_tv of the laid-out child at this index, which equals the adapter position only
        // while the list sits at its top.
        return ((TextView) recycler.getChildAt(position).findViewById(R.id.num_tv)).getText().toString();
    }

    @Test
    public void rankListsAllVideosByPlayCount() {
        // Eleven unnamed videos played 0 to 10 times join the three that the other tests start
        // with, so 14 rows means none was cut off; the two named top rows must be seeded videos
        // played more than 10 times.
        for (int i = 0; i < 11; i++) {
            Map<String, Object> video = new HashMap<>();
            video.put("id", 100 + i);
            video.put("player_num", i);
            server.videos.add(video);
        }
        open(14);
        assertEquals("钢琴即兴", rowName(0));
        assertEquals("街头鼓点", rowName(1));
        assertEquals(View.GONE, rank.findViewById(R.id.list_no_data_lay).getVisibility());
    }

    @Test
    public void emptyRankShowsNoData() {
        server.videos.clear();
        rank = Robolectric.buildActivity(VideoRankActivity.class).setup().get();
        await(() -> rank.findViewById(R.id.list_no_data_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rank.findViewById(R.id.recycler).getVisibility());
    }

    @Test
    public void pullReloadsAndAFailureKeepsTheRows() {
        open(3);
        server.videos.remove(0);
        SmartRefreshLayout refresh = rank.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        await(() -> recycler.getAdapter().getItemCount() == 2);
        // Moving the base URL under /gone makes the next reload fail; the two rows from the last
        // good load must survive it and stay visible.
        System.setProperty(UserApi.HOST_PROPERTY, server.baseUrl() + "/gone");
        // The stub layout returns false while a refresh runs, so true here also shows the activity
        // finished the previous refresh.
        assertTrue(refresh.autoRefresh());
        awaitToast("接口不存在");
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, recycler.getVisibility());
    }

    @Test
    public void rowClicksOpenSingerVideoAndShare() {
        open(3);
        // Row 0 is the most-played video: tapping its name opens the singer page with id 2, while
        // tapping the whole of row 1 opens that video by id 3.
        click(recycler.getChildAt(0), R.id.name_tv);
        Intent singer = nextStarted();
        assertEquals(SingerDetailActivity.class.getName(), singer.getComponent().getClassName());
        assertEquals(2, singer.getIntExtra("id", 0));
        assertTrue(recycler.getChildAt(1).performClick());
        Intent video = nextStarted();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(3, video.getIntExtra("id", 0));
        click(recycler.getChildAt(0), R.id.more_iv);
        // The share popup is added to the window's decor view rather than the activity content, so
        // it is looked up there.
        assertNotNull(rank.getWindow().getDecorView().findViewById(R.id.circle_ll));
    }

    private View bind(com.dorvanix.cloudmusic.base.MyBaseQuickAdapter<VideoBean, BaseViewHolder> adapter) {
        // A bare FrameLayout parent is enough to inflate the row; the holder is bound at position
        // 0 without being attached, so layout and clicks are not exercised.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void videoListTypeOneHidesUserAndPlayCount() {
        List<VideoBean> list = Collections.singletonList(GsonUtil.fromJson(VIDEO, VideoBean.class));
        View shown = bind(new VideoListAdapter(RuntimeEnvironment.getApplication(), list));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.user_ll).getVisibility());
        assertEquals("01:35", ((TextView) shown.findViewById(R.id.time_tv)).getText().toString());
        // Passing 1 as the third argument hides the uploader and play-count rows that the
        // two-argument form shows.
        View hidden = bind(new VideoListAdapter(RuntimeEnvironment.getApplication(), list, 1));
        assertEquals(View.GONE, hidden.findViewById(R.id.user_ll).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.play_num_ll).getVisibility());
    }

    @Test
    public void videoInfoBindsNameAndUploader() {
        List<VideoBean> list = Collections.singletonList(GsonUtil.fromJson(VIDEO, VideoBean.class));
        View row = bind(new VideoInfoAdapter(RuntimeEnvironment.getApplication(), list));
        assertEquals("夜曲", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Carol", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void itemListenerAsksForPermissionsAndToastsTheDenied() {
        VideoInfoAdapter adapter = new VideoInfoAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Setting the listener triggers the permission check with no click; only the storage
        // permissions are granted, so READ_PHONE_STATE is reported denied, in brackets.
        adapter.setOnItemClickListener((a, view, position) -> { });
        assertEquals("[" + Manifest.permission.READ_PHONE_STATE + "]权限拒绝", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record keeps the earlier denial from satisfying the null check below.
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        adapter.setOnItemClickListener((a, view, position) -> { });
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
