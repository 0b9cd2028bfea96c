/*
 * Application entry point. It keeps a static reference to itself, starts the third-party SDK only
 * when the first-use flag is off, and tracks live activities through lifecycle callbacks so that
 * exit can finish them all.
 */
package com.dorvanix.cloudmusic;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dorvanix.cloudmusic.utils.PreferencesManager;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {
    private static AppApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns this object for any code that runs after this line.
        instance = this;
        // When isFirst reports a first launch, the SDK is not started here and initSDK must be
        // called later.
        if (!PreferencesManager.getInstance().isFirst()) {
            initSDK();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added when created and removed when destroyed, so the list holds
                // only those not yet destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 用户同意协议后再初始化第三方SDK(X5内核)
     */
    public void initSDK() {
        QbSdk.initX5Environment(this, null);
    }

    /**
     * 退出应用: 关闭所有页面
     */
    public void exit() {
        // A copy is iterated so that removals from the live list cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
