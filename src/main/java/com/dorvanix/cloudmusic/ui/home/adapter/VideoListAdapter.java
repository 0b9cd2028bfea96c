/*
 * Binds a VideoBean to a video_item card: cover image, name, comment, like and play counts,
 * formatted duration, and the uploader's round avatar and name. The more button, the avatar and
 * the name are registered as child clicks for the host's listener. An adapter built with mType 1
 * hides the user block and the play-count block on every card.
 */
package com.dorvanix.cloudmusic.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanix.base.control.Glides;
import com.dorvanix.base.control.ScreenUtil;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.base.MyBaseQuickAdapter;
import com.dorvanix.cloudmusic.model.UserDataBean;
import com.dorvanix.cloudmusic.model.VideoBean;
import com.dorvanix.cloudmusic.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class VideoListAdapter extends MyBaseQuickAdapter<VideoBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<VideoBean> list;
    private int mType;
    private int displayWidth;
    public VideoListAdapter(Context mContext, List<VideoBean> list) {
        super(R.layout.video_item, list);
        displayWidth = ScreenUtil.getScreenWidth(mContext);
        this.mContext = mContext;
        this.list = list;
    }
    /**
     * The two-argument constructor leaves mType at 0, which keeps every block visible; passing 1
     * here hides the user and play-count blocks.
     */
    public VideoListAdapter(Context mContext, List<VideoBean> list,int mType) {
        super(R.layout.video_item, list);
        displayWidth = ScreenUtil.getScreenWidth(mContext);
        this.mContext = mContext;
        this.list = list;
        this.mType=mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.addOnClickListener(R.id.more_iv);
        helper.addOnClickListener(R.id.icon_iv);
        helper.addOnClickListener(R.id.name_tv);
        ImageView img=helper.getView(R.id.item_good_img);
        ImageView usericon=helper.getView(R.id.icon_iv);
        // A missing cover is passed as "" together with the default_1_2 drawable.
        Glides.getInstance().load(mContext,!StringUtil.isNullOrEmpty(item.getCover())?item.getCover():"",img,R.drawable.default_1_2);
        helper.setText(R.id.num_tv,!StringUtil.isNullOrEmpty(item.getName()) ?item.getName():"");//视频内容
        helper.setText(R.id.plNum_tv,!StringUtil.isNullOrEmpty(item.getComment_num()+"") ?item.getComment_num()+"":"0");
        helper.setText(R.id.xihuanNum_tv,!StringUtil.isNullOrEmpty(item.getLike_num()+"") ?item.getLike_num()+"":"0");
        helper.setText(R.id.play_num_tv,item.getPlayer_num()+"");
        // The stored duration is divided by 1000 before formatting; for example 125000 becomes 125
        // seconds.
        helper.setText(R.id.time_tv,DataFormatUtil.convertSecondsToTime(item.getVideo_time()/1000));//格式化时间
        UserDataBean dataUser=item.getDataUser();
        // Avatar and name come from the video's user; a video without one shows the defaults.
        if(dataUser!=null){
            Glides.getInstance().loadCircle(mContext,dataUser.getAvatar(),usericon,R.drawable.default_header);
            helper.setText(R.id.name_tv,dataUser.getUsername());//用户名字
        }else{
            Glides.getInstance().loadCircle(mContext,"",usericon,R.drawable.default_header);
            helper.setText(R.id.name_tv,"");
        }
        // mType is fixed for the adapter's lifetime, so either every card hides these blocks or
        // none does; they are never set back to VISIBLE here.
        if(mType==1){
            helper.getView(R.id.user_ll).setVisibility(View.GONE);//用户相关信息隐藏了
            helper.getView(R.id.play_num_ll).setVisibility(View.GONE);//播放次数
        }
    }


}
