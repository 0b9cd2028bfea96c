/*
 * Shows each String[] item as a titled row whose values, split from item[1] on commas, appear as a
 * three-column grid of single-select chips. A click on a new chip stores "title:value" in SELlist,
 * the one list that every row writes into, after removing that row's earlier entry. Each bind
 * builds a fresh nested SelectableAdapter for the row's grid. Callers read the stored choices
 * through getSELlist or swap in their own list with setSELlist.
 */
package com.dorvanix.cloudmusic.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvanix.base.control.ScreenUtil;
import com.dorvanix.base.util.StringUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.adapter.SelectableAdapter;
import com.dorvanix.cloudmusic.adapter.VVholder;
import com.dorvanix.cloudmusic.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuigeAdapter extends MyBaseQuickAdapter<String[], BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<String[]> list;
    private int mType;
    private int displayWidth;
    /**
     * Holds at most one "title:value" entry per row title, because a new choice first removes any
     * entry that starts with the same "title:" prefix.
     */
    private List<String> SELlist = new ArrayList<>();//被选中的item列表

    public GuigeAdapter(Context mContext, List<String[]> list) {
        super(R.layout.good_stand_item_detail, list);
        displayWidth = ScreenUtil.getScreenWidth(mContext);
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        // The item must have at least two elements: index 0 is the row title and index 1 is the
        // comma-separated value string, or this line or the next one throws
        // ArrayIndexOutOfBoundsException.
        final String title = item[0];
        helper.setText(R.id.good_stand_tv, title);
        final String values = item[1];
        final List<String> vlist = new ArrayList<>();
        vlist.addAll(StringUtil.getListSplit(values, ","));
        RecyclerView list = helper.getView(R.id.good_stand_item_list);
        // A new adapter instance is made on every bind, so any selection state it holds is not
        // carried over to a later bind of the same row view; SELlist keeps the stored choice
        // independently.
        SelectableAdapter<String> mAdapter = new SelectableAdapter<String>(mContext, vlist, R.layout.up_item, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder holder, String data, int position) {
                holder.setText(R.id.content_tv, data);
                TextView content=(TextView) holder.getView(R.id.content_tv);
                // The selected chip gets white text on the red shape; every other chip gets dark
                // text on the gray shape.
                if (isSelected(position)) {
                    content.setTextColor(mContext.getResources().getColor(R.color.white));
                    content.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red3));
                } else {
                    content.setTextColor(mContext.getResources().getColor(R.color.txt_343434));
                    content.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray3));
                }
            }

            @Override
            public void setListener(VVholder holder, View parent) {
                holder.setOnclickListener(R.id.content_tv);
            }

            @Override
            public void onClickBack(View view, int position, VVholder holder) {
                // Clicking the value that is already selected does nothing. A new selection is
                // stored as "title:value", in place of the row's earlier one.
                if (!isSelected(getItem(position))) {
                    // The loop walks backwards so that removing an element does not shift the next
                    // unvisited one past the index. Example: with "Size:M" stored, clicking "L" in
                    // the "Size" row removes "Size:M" and then adds "Size:L".
                    for (int i = SELlist.size() - 1; i >= 0; i--) {
                        if (SELlist.get(i).startsWith(title + ":")) {
                            SELlist.remove(i);
                        }
                    }
                    SELlist.add(title + ":" + getItem(position));
                    // The selection is recorded in SELlist before doSelect marks the chip.
                    doSelect(getItem(position));
                }
            }
        };
        // Three chips per grid row.
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.setAdapter(mAdapter);
    }




    public List<String> getSELlist() {
        return SELlist;
    }

    /**
     * Replaces the list reference, so clicks made after this call write into the caller's list
     * rather than the earlier one.
     */
    public void setSELlist(List<String> SELlist) {
        this.SELlist = SELlist;
    }
}
