/*
 * Writes a bitmap to a file as JPEG at quality 100, creating the parent folders first, and reports
 * the result as a boolean instead of throwing.
 */
package com.app.jxt.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    /** 把图片以 JPEG 原质量存到指定文件，目录不存在时先建 */
    public static boolean saveImg(Bitmap bitmap, File file) {
        try {
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // stream throws and the method returns false.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
