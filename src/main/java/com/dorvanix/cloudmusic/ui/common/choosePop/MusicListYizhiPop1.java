/*
 * Bottom popup that lists quality names. Tapping a row closes the popup and downloads the URL at
 * the same index into the app's files directory on a new thread, then shows the outcome as a toast
 * on the UI thread. names and urls are parallel lists read by index.
 */
package com.dorvanix.cloudmusic.ui.common.choosePop;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvanix.base.control.ToastUtil;
import com.dorvanix.cloudmusic.R;
import com.dorvanix.cloudmusic.model.find.SongsInfoBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * 音质列表: 选择一项后下载该音质的歌曲到应用目录
 */
public class MusicListYizhiPop1 extends BottomPopupView {
    private Activity activity;
    private List<String> names;
    private List<String> urls;
    private SongsInfoBean infoBean;

    public MusicListYizhiPop1(Activity activity, int type, List<String> names, List<String> urls, SongsInfoBean infoBean) {
        super(activity);
        this.activity = activity;
        this.names = names;
        this.urls = urls;
        this.infoBean = infoBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_music_quality;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout qualityLl = findViewById(R.id.quality_ll);
        // Rows are built from names, so urls needs at least as many entries or a tap throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < names.size(); i++) {
            TextView row = (TextView) activity.getLayoutInflater().inflate(R.layout.quality_item, qualityLl, false);
            row.setText(names.get(i));
            // index copies the loop variable because a lambda can capture only effectively final
            // locals.
            int index = i;
            row.setOnClickListener(v -> {
                dismiss();
                download(names.get(index), urls.get(index));
            });
            qualityLl.addView(row);
        }
        findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
    }

    private void download(String name, String url) {
        // For singer A, song B and quality HQ, the file is named "A-B(HQ).mp3"; an existing file
        // with that name is overwritten.
        File file = new File(activity.getFilesDir(), infoBean.getSinger() + "-" + infoBean.getName() + "(" + name + ").mp3");
        new Thread(() -> {
            String result;
            // try-with-resources closes both streams whether the copy succeeds or fails.
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                result = "下载完成";
            } catch (Exception e) {
                result = "下载失败";
            }
            // result is copied into a final local so the UI-thread lambda can capture it.
            String message = result;
            activity.runOnUiThread(() -> ToastUtil.show(message, activity));
        }).start();
    }
}
