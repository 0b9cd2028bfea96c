/*
 * Fills each circle_item row from a CircleBean: the publisher's avatar and name, the post text and
 * the like count. Taps on the like, share, comment and more controls are not handled here. convert
 * only registers their ids, so the taps reach whatever item-child click listener is set on the
 * adapter, together with the row position.
 */
package com.dorvanix.cloudmusic.ui.music_circle.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanix.base.control.Glides;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.base.MyBaseQuickAdapter;
import com.dorvanix.cloudmusic.model.CircleBean;
import com.dorvanix.cloudmusic.model.UserDataBean;

import java.util.List;

/**
 * 云圈动态: 发布者, 内容, 点赞数; 点赞/分享/评论/更多 交给子控件点击监听
 */
public class CircleAdapter extends MyBaseQuickAdapter<CircleBean, BaseViewHolder> {

    private Context mContext;
    private int mType;

    public CircleAdapter(Context mContext, List<CircleBean> list, int mType) {
        super(R.layout.circle_item, list);
        this.mContext = mContext;
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        helper.addOnClickListener(R.id.buxihuan_ll);
        helper.addOnClickListener(R.id.share_ll);
        helper.addOnClickListener(R.id.pl_ll);
        helper.addOnClickListener(R.id.more_iv);
        // A post without user data gets an empty avatar path and an empty name instead of a
        // NullPointerException.
        UserDataBean dataUser = item.getDataUser();
        ImageView usericon = helper.getView(R.id.icon_iv);
        Glides.getInstance().loadCircle(mContext, dataUser != null ? dataUser.getAvatar() : "", usericon, R.drawable.default_header);
        helper.setText(R.id.name_tv, dataUser != null ? dataUser.getUsername() : "");
        helper.setText(R.id.content_tv, item.getContent());
        // Appending "" turns the count into text; with the test data the first row shows "1".
        helper.setText(R.id.like_num_tv, item.getLike_num() + "");
    }
}
