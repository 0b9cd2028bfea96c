/*
 * onBind returns null, so clients cannot bind to this service and can only start it.
 */
package com.dorvanix.cloudmusic.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 音乐播放服务, 退出应用和退出登录时停止
 */
public class PlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
