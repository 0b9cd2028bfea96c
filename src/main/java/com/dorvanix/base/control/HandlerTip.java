/*
 * Runs callbacks after a delay on the main thread through one shared Handler; stop removes every
 * pending callback and message on that handler.
 */
package com.dorvanix.base.control;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时任务
 */
public class HandlerTip {
    private static final HandlerTip INSTANCE = new HandlerTip();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static HandlerTip getInstance() {
        return INSTANCE;
    }

    public void postDelayed(int delayMillis, HandlerCallback callback) {
        // The method reference becomes a Runnable on the main looper.
        handler.postDelayed(callback::postDelayed, delayMillis);
    }

    /**
     * 取消所有未执行的任务
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface HandlerCallback {
        void postDelayed();
    }
}
