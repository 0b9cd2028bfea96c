/*
 * Fragment listing circle posts (CircleBean) through CircleAdapter, loaded by a GET with type 3
 * and the user token. Replies reach handleMsg: msg.what 4002 carries a response with data and 4001
 * carries only a message, while msg.arg1 tells which request it answers (2046 for the list, 2001
 * for a like toggle). A like reply, a pull-to-refresh, and the "del_circle" and "share" bus events
 * all reload the whole list. Load-more is disabled, so the list is always one full reload. The
 * fragment must be created through newInstance, because onInitView reads the "type" argument.
 */
package com.dorvanix.cloudmusic.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvanix.base.manager.UiManager;
import com.dorvanix.base.util.GsonUtil;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.api.UserApi;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.base.BaseFragment;
import com.dorvanix.cloudmusic.model.CircleBean;
import com.dorvanix.cloudmusic.model.NewsResponse;
import com.dorvanix.cloudmusic.model.RecommendBean;
import com.dorvanix.cloudmusic.model.mine.DynamicInfoTopBean;
import com.dorvanix.cloudmusic.ui.common.choosePop.MorePop;
import com.dorvanix.cloudmusic.ui.common.choosePop.SharePop;
import com.dorvanix.cloudmusic.ui.home.MusicCommentActivity;
import com.dorvanix.cloudmusic.ui.home.adapter.DanceAdapter;
import com.dorvanix.cloudmusic.ui.music_circle.adapter.CircleAdapter;
import com.dorvanix.cloudmusic.utils.UserUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicFragment extends BaseFragment {
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    View listNoDataLay;




    TextView listNoDataTv;
    TextView listNoDataBtn;
    ImageView listNoDataImv;


    private DanceAdapter adapter;
    private List<RecommendBean> list = new ArrayList<>();
    private int type;

    //云圈列表数据
    private List<CircleBean> infoType = new ArrayList<>();
    private CircleAdapter infoTypeAdapter;//云圈列表的适配器
    int pageIndex=1;//请求页码
    /**
     * Position of the post whose more button was tapped last.
     */
    private int itemIndex=-1;//点击的哪个item
    /**
     * Current user's id taken from the list reply; while it is -1 (before the first successful
     * load), no post is treated as the user's own in the more menu.
     */
    private int userId=-1;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // For a 4002 message, msg.obj is expected to be a NewsResponse; the cast fails on
                // any other type.
                NewsResponse newsResponse2 = (NewsResponse) msg.obj;

                    switch (msg.arg1) {
                //获取云圈类型列表
                case 2046:
                    // Both indicators are stopped, so the spinner ends whichever gesture started
                    // the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The data object is expected to be a Map, which is converted to a
                    // DynamicInfoTopBean; this is an unchecked cast.
                    DynamicInfoTopBean bean=GsonUtil.map2Bean(  (Map<String, Object>) newsResponse2.getDataObject(),DynamicInfoTopBean.class);
                    if(bean!=null) {
                        // The list is cleared before refilling, so a reload replaces the posts
                        // instead of appending them; a null or empty info list leaves it empty.
                        infoType.clear();
                        if (bean.getInfo() != null && bean.getInfo().size() > 0) {
                            infoType.addAll(bean.getInfo());
                        }
                        infoTypeAdapter.notifyDataSetChanged();
                        if(!StringUtil.isNullOrEmpty(bean.getUser_id()+"")){
                            userId=bean.getUser_id();
                        }
                    }
                    // Shows the list when there are posts and the no-data view otherwise.
                    if (infoType != null && infoType.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                    break;
                //点赞或者取消点赞
                case 2001:
                    // After a like toggle, the message is shown and the whole list is fetched
                    // again to pick up the new like state.
                    showMessage(newsResponse2.getMsg());
                    getData();
                    break;
            }
            break;
            case 4001:
                // Hides the progress that zan shows; a 4001 with a code other than 2046 does
                // nothing further.
                hideProgress();
                NewsResponse newsResponse=(NewsResponse)msg.obj;
                switch (msg.arg1) {
                // A failed list load keeps the posts already shown; the no-data view appears only
                // if there are none.
                case 2046:
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showMessage(newsResponse.getMsg());
                    if (infoType != null && infoType.size() > 0) {
                        recycler.setVisibility(View.VISIBLE);
                        listNoDataLay.setVisibility(View.GONE);
                    } else {
                        recycler.setVisibility(View.GONE);
                        listNoDataLay.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
            break;
            default:
                break;
        }
    }

    /**
     * The type is stored in the arguments so that onInitView can read it, including after the
     * fragment is recreated; a fragment built without this method has null arguments and fails in
     * onInitView.
     */
    public static DynamicFragment newInstance(int type) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    ImageView iconIv;
    TextView titleTv;
    TextView contentTv;
    ImageView moreIv;
    LinearLayout ll;
    LinearLayout downLl;

    RelativeLayout topRl;
    LinearLayout palyLl;
    ImageView playIv;
    ImageView nextIv;

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        // The adapter is given infoType itself, so changes to that list followed by
        // notifyDataSetChanged update the screen.
        infoTypeAdapter = new CircleAdapter(mContext, infoType, 1);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(infoTypeAdapter);
        infoTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.buxihuan_ll:
                        // Sends a like/unlike request for this post's id; the reply comes back as
                        // code 2001.
                        zan(infoType.get(position).getId() + "");
                        break;
                    case R.id.share_ll://分享
                        new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Bottom)
                                .hasStatusBarShadow(false)
                                .asCustom(new SharePop(getActivity(),4,infoType.get(position)))
                                .show();
                        break;
                    case R.id.pl_ll://云圈详情（评论列表）
                        Map<String,Object> map=new HashMap<>();
                        // Opens MusicCommentActivity, passing type 4 and the post id in the map.
                        map.put("type",4);
                        map.put("id",infoType.get(position).getId());
                        UiManager.switcher(mContext,map, MusicCommentActivity.class);
                        break;

                    case R.id.more_iv:
                        itemIndex=position;
                        CircleBean infobean=infoType.get(position);
                        // The last MorePop argument is 1 when the post's uid equals the userId
                        // from the last list reply, and 0 otherwise.
                        if((!StringUtil.isNullOrEmpty(infobean.getUid()+""))&&userId==infobean.getUid()){
                            new XPopup.Builder(mContext)
                                    .popupPosition(PopupPosition.Bottom)
                                    .hasStatusBarShadow(false)
                                    .asCustom(new MorePop(getActivity(),infoType.get(position).getId()+"",1))
                                    .show();
                        }else{
                            new XPopup.Builder(mContext)
                                    .popupPosition(PopupPosition.Bottom)
                                    .hasStatusBarShadow(false)
                                    .asCustom(new MorePop(getActivity(),infoType.get(position).getId()+"",0))
                                    .show();
                        }
                        break;
                }
            }
        });

        // A pull-to-refresh resets the page to 1 and reloads the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex=1;
            getData();
        });
        // Load-more only advances pageIndex; it is switched off on the next line, so this listener
        // is not triggered.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
        });
        refreshLayout.setEnableLoadMore(false);

        // First load when the view is set up.
        getData();


        // After a "del_circle" bus event the list is reloaded from page 1 so the removed post
        // disappears.
        mRxManager.on("del_circle", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                pageIndex=1;
                getData();//删除云朵
            }
        });

        // A "share" bus event also triggers a full reload.
        mRxManager.on("share", new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                pageIndex=1;
                getData();//云朵分享
            }
        });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_music1;
    }


    /**
     * Sends the list request with type 3 and the user token; the reply returns to handler with
     * 2046 in arg1. mContext must be a BaseActivity, or the cast throws ClassCastException. No
     * progress is shown here, but handleMsg still calls hideProgress.
     */
    final void getData(){
        Map<String, Object> params = new HashMap<>();
        params.put("type",3);
        params.put("token", UserUtil.getUserToken());
        UserApi.getMethod(handler, mContext, 2046, 2046, params, "https://music-server.example/api/home/infoCate", (BaseActivity) mContext);
    }


    //点赞或者取消点赞
    private void zan(String id) {
        // The progress shown here is hidden when handleMsg receives the 2001 reply, either as a
        // 4002 or a 4001 message.
        showProgress("");
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", "2");
        UserApi.postMethod(handler, mContext, 2001, 2001, params, "https://music-server.example/api/music_circle/likes", (BaseActivity) mContext);
    }
}
