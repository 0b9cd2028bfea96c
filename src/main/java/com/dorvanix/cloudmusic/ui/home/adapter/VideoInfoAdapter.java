/*
 * Binds a VideoBean to a playlist_item row. Each row shows the cover as a fixed 100x55 dp
 * thumbnail, the video name as the title and the uploader's username as the subtitle. The
 * three-dots view is registered as a child click, so taps on it reach whatever item-child click
 * listener the host sets on the adapter.
 */
package com.dorvanix.cloudmusic.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanix.base.control.Glides;
import com.dorvanix.base.control.ScreenUtil;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.base.MyBaseQuickAdapter;
import com.dorvanix.cloudmusic.model.UserDataBean;
import com.dorvanix.cloudmusic.model.VideoBean;

import java.io.Serializable;
import java.util.List;

public class VideoInfoAdapter extends MyBaseQuickAdapter<VideoBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<VideoBean> list;
    private int mType;
    private int displayWidth;
    private int margins;
    private int radius;
    public VideoInfoAdapter(Context mContext, List<VideoBean> list) {
        super(R.layout.playlist_item, list);
        displayWidth = ScreenUtil.getScreenWidth(mContext);
        this.mContext = mContext;
        this.list = list;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // Registering more_iv sends its taps to the adapter's item-child click listener and not to
        // the row's item click.
        helper.addOnClickListener(R.id.more_iv);
        helper.setImageResource(R.id.more_iv, R.drawable.three_dots);
        helper.setImageResource(R.id.play_iv, R.drawable.play_video1);
        helper.getView(R.id.play_iv).setVisibility(View.VISIBLE);
        ImageView imageView = helper.getView(R.id.icon_iv);
        // Sizes are converted from dp to pixels, so the thumbnail keeps the same physical size on
        // every screen density; new layout params replace the old ones on each bind.
        int width = ScreenUtil.dp2px(mContext, 100);
        int height = ScreenUtil.dp2px(mContext, 55);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        // A null or empty cover is passed as "" together with the default_1_2 drawable.
        Glides.getInstance().load(mContext, !StringUtil.isNullOrEmpty(item.getCover()) ? item.getCover() : "",
                imageView, R.drawable.default_1_2);
        UserDataBean dataUser = item.getDataUser();
        helper.setText(R.id.title_tv, !StringUtil.isNullOrEmpty(item.getName()) ? item.getName() : "");
        TextView contentTv = helper.getView(R.id.content_tv);
        // Set on every bind; TextView.setTextSize(float) reads the value as scaled pixels.
        contentTv.setTextSize(13f);
        // A video without a user shows an empty subtitle instead of failing on null.
        contentTv.setText(dataUser != null ? dataUser.getUsername() : "");
    }

}
