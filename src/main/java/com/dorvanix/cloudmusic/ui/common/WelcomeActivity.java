/*
 * First-use screen: tapping the image opens TabsActivity and finishes this activity, so pressing
 * back does not return here.
 */
package com.dorvanix.cloudmusic.ui.common;

import com.dorvanix.base.manager.UiManager;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.base.BaseActivity;
import com.dorvanix.cloudmusic.ui.TabsActivity;

/**
 * 首次使用的欢迎页, 点击进入主页
 */
public class WelcomeActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_welcome;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.welcome_iv).setOnClickListener(v -> {
            // mContext is this activity, so UiManager adds no new-task flag.
            UiManager.switcher(mContext, TabsActivity.class);
            finish();
        });
    }
}
