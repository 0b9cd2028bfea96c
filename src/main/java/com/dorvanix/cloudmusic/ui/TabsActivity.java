/*
 * Main screen that fills content_fl with one DynamicFragment created by newInstance(1).
 */
package com.dorvanix.cloudmusic.ui;

import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.ui.home.fragment.DynamicFragment;

/**
 * 主页: 显示云圈动态
 */
public class TabsActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void onInitView() {
        // replace keeps a single fragment in the container, even when onInitView runs again after
        // the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_fl, DynamicFragment.newInstance(1)).commit();
    }
}
