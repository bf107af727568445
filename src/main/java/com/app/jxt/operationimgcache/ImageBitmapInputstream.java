/*
 * Decodes a raw resource into a bitmap at 2 bytes per pixel instead of 4, and closes the stream in
 * finally even when decoding throws, ignoring any error from the close. When the data cannot be
 * decoded, decodeStream returns null and so does this method.
 */
package com.app.jxt.operationimgcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * 以流的方式读取图片资源，RGB_565 省内存（引导页大图用）
 */
public class ImageBitmapInputstream {

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
        }
    }
}
