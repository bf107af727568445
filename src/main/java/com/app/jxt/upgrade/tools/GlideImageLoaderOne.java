/*
 * Lets the banner widget load each slide into a plain ImageView created here, with Glide fetching
 * whatever path object the banner passes.
 */
package com.app.jxt.upgrade.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 首页顶部轮播图的图片加载器（Glide）
 */
public class GlideImageLoaderOne implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path goes to Glide exactly as the banner supplies it.
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
