/*
 * Shows a video ranking list fetched from one HTTP endpoint and refreshed by pull-down. onInitView
 * wires the title bar, adapter, click handlers and refresh listener, then calls getData, which
 * sends page and limit through UserApi with code 2053. handleMsg reacts to messages whose arg1 is
 * 2053 by replacing or extending list, notifying the adapter and swapping between the list and the
 * empty layout. pageIndex is the state both paths share.
 */
package com.dorvanix.cloudmusic.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvanix.base.manager.UiManager;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.base.widget.MyTitleView;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.model.MyLoveTopBean;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.VideoBean;
import com.dorvanix.cloudmusic.model.VideoDetailBean;
import com.dorvanix.cloudmusic.ui.common.choosePop.SharePop;
import com.dorvanix.cloudmusic.ui.home.SingerDetailActivity;
import com.dorvanix.cloudmusic.ui.home.adapter.VideoListAdapter;
import com.dorvanix.cloudmusic.ui.video.VideoDetailActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoRankActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_lay)
    View listNoDataLay;


    private VideoListAdapter adapter;
    /**
     * Rows shown by the adapter; handleMsg clears and appends to it in place, and the click
     * handlers index it by adapter position.
     */
    private List<VideoBean> list = new ArrayList<>();

    /**
     * Page number sent as "page"; starts at 1, is reset to 1 on refresh, and decides in handleMsg
     * whether a reply replaces or extends list.
     */
    private int pageIndex = 1;

    /**
     * Dispatches on msg.what, then on msg.arg1; only arg1 2053 is handled in either branch, so
     * other values just hide the progress and, for 4001, show any msg.obj text.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    showMessage(msg.obj + "");
                }
                switch (msg.arg1) {
                    case 2053:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Steps pageIndex back so a later request asks for the same page again,
                        // e.g. 3 becomes 2, while 1 stays 1 so the page never drops below the
                        // first.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        adapter.notifyDataSetChanged();
                        // Even with no new data, the list or the empty layout is shown to match
                        // whatever list still holds.
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 4002:// 接口数据返回
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2053:
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The cast requires the response's data object to be a Map; any other type
                        // throws ClassCastException here before list is touched.
                        MyLoveTopBean myTopBean = GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), MyLoveTopBean.class);

                        // Page 1 replaces the list while later pages append, e.g. page 2 with 20
                        // items after 100 gives 120 rows.
                        if (pageIndex == 1) {
                            list.clear();
                        }

                        // A null or empty video_info leaves list as is, which for page 1 means it
                        // stays cleared and the empty layout is shown below.
                        if (myTopBean.getVideo_info() != null && myTopBean.getVideo_info().size() > 0) {
                            list.addAll(myTopBean.getVideo_info());
                        }

                        adapter.notifyDataSetChanged();
                        if (list != null && list.size() > 0) {
                            recycler.setVisibility(View.VISIBLE);
                            listNoDataLay.setVisibility(View.GONE);
                        } else {
                            recycler.setVisibility(View.GONE);
                            listNoDataLay.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from this activity's window; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id bound above, since each binding is required and a
        // missing view throws.
        return R.layout.activity_news;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.share_bg));
        topTitle.setTitle("视频排行");
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // list must stay in step with the adapter: handleMsg changes it and then calls
        // notifyDataSetChanged, and the handlers below read it by the clicked position.
        adapter = new VideoListAdapter(mContext, list);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Avatar and name clicks both open the singer screen, passing the item's uid
                    // under key "id".
                    case R.id.icon_iv:
                    case R.id.name_tv://歌手详情页面
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", list.get(position).getUid());//歌手id
                        UiManager.switcher(mContext, map, SingerDetailActivity.class);
                        break;
                    case R.id.more_iv://显示更多操作
                        // Copies only id, video, cover and name into a new VideoDetailBean and
                        // shows SharePop in a bottom popup without status-bar shadow.
                        VideoBean videoBean = list.get(position);
                        VideoDetailBean videoDetailBean = new VideoDetailBean();
                        videoDetailBean.setId(videoBean.getId());
                        videoDetailBean.setVideo(videoBean.getVideo());
                        videoDetailBean.setCover(videoBean.getCover());
                        videoDetailBean.setName(videoBean.getName());
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)//设置位置
                                .hasStatusBarShadow(false)
                                .asCustom(new SharePop(VideoRankActivity.this, 2,videoDetailBean))
                                .show();
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                UiManager.switcher(mContext, map, VideoDetailActivity.class);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 1 so the reply clears list instead of appending a second copy of page
                // 1.
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
            }
        });
        // Load-more is switched off, so only pull-to-refresh and the first call below request
        // data, each for page 1.
        refreshLayout.setEnableLoadMore(false);
        getData();//首次获取视频排行
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        map.put("limit", 100);
        // Asks for up to 100 items; code 2053 is the arg1 handleMsg matches, and mContext must be
        // a BaseActivity or the cast throws.
        UserApi.getMethod(handler, mContext, 2053, 2053, map, "https://music.example/api/video/rankOp", (BaseActivity) mContext);
    }

}
