/*
 * Measures and empties Glide's photo disk cache folder through a lazily created shared instance.
 * Both operations walk the folder tree recursively, and the size is turned into short text with a
 * unit.
 */
package com.app.jxt.util;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 图片缓存（Glide 的磁盘缓存目录）的大小和清理
 */
public class GlideCatchUtil {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static GlideCatchUtil instance;

    public static GlideCatchUtil getInstance() {
        if (instance == null) {
            instance = new GlideCatchUtil();
        }
        return instance;
    }

    private File cacheDir() {
        return Glide.getPhotoCacheDir(Utils.getAppContext());
    }

    /** 缓存大小，如 "0.0B"、"1.25MB" */
    public String getCacheSize() {
        double size = folderSize(cacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches GB. For example,
        // 1,310,720 bytes becomes 1.25MB, and 0 bytes gives 0B.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.##").format(size) + units[i];
    }

    /** 删除缓存文件，全部删掉时返回 true */
    public boolean clearCacheDiskSelf() {
        return delete(cacheDir(), false);
    }

    private static long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes children depth-first before the folder itself, because a folder must be empty to be
     * removed. self is false at the top call, so the cache folder itself is kept.
     */
    private static boolean delete(File file, boolean self) {
        boolean ok = true;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                ok &= delete(f, true);
            }
        }
        // Any failed deletion makes the result false, but the walk still tries every other file.
        return self ? file.delete() && ok : ok;
    }
}
