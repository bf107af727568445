/*
 * Reports file sizes, either as raw bytes or as readable text summed over a whole folder tree. It
 * also reads a file fully into memory and turns it into single-line Base64.
 */
package com.app.jxt.upgrade.tools;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件大小和 Base64 编码
 */
public class FileUtils {

    /**
     * 文件的字节数
     */
    public static long getFileSize(File file) {
        return file.length();
    }

    /**
     * 把文件内容编码成一行 Base64 文本
     */
    public static String encodeBase64File(String path) throws IOException {
        File file = new File(path);
        // The array is sized from the file length, so the whole file is held in memory at once.
        byte[] buffer = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int off = 0;
            int n;
            // read may return fewer bytes than asked for, so the loop runs until the array is full
            // or the stream ends.
            while (off < buffer.length && (n = in.read(buffer, off, buffer.length - off)) > 0) {
                off += n;
            }
        } finally {
            in.close();
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

    /**
     * 文件或文件夹（含其下所有文件）的大小，自动换算成 B、KB、MB、GB
     */
    public static String getAutoFileOrFilesSize(String path) {
        long size = getSize(new File(path));
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are powers of 1024: 1536 bytes gives 1.50KB and 5,242,880 gives 5.00MB, while
        // anything below 1024 is shown as a plain count with no decimals.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    private static long getSize(File file) {
        // Files, and paths that don't exist, return their length directly (0 when missing).
        // Folders add up their children recursively, and a folder that can't be listed counts as
        // 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }
}
