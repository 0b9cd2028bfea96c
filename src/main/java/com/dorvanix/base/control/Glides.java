/*
 * Wraps Glide requests behind one shared instance. It offers a plain load with an optional
 * thumbnail, a load whose placeholder image serves both while loading and on error, and a circular
 * load that decodes to a bitmap and wraps it in a rounded drawable.
 */
package com.dorvanix.base.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvanix.base.util.StringUtil;

/**
 * 图片加载(Glide)
 */
public class Glides {
    private static final Glides INSTANCE = new Glides();

    public static Glides getInstance() {
        return INSTANCE;
    }

    /**
     * 加载网络图片, thumbUrl 不为空时先显示它
     */
    public void load(Context context, String url, ImageView imageView, String thumbUrl) {
        DrawableTypeRequest<String> request = Glide.with(context).load(url);
        // Null, blank or whitespace-only thumbnail URLs, and the literal text "null", are skipped,
        // so only the full image loads.
        if (!StringUtil.isNullOrEmpty(thumbUrl)) {
            request.thumbnail(Glide.with(context).load(thumbUrl));
        }
        request.into(imageView);
    }

    public void load(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircle(Context context, String url, ImageView imageView, int placeholder) {
        // asBitmap is needed so that setResource receives a Bitmap that
        // RoundedBitmapDrawableFactory can wrap.
        Glide.with(context).load(url).asBitmap().placeholder(placeholder).error(placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    // Overriding setResource means the raw bitmap is never shown; each loaded
                    // result is shown as a circular drawable instead.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }
}
