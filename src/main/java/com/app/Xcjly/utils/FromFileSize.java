package com.app.Xcjly.utils;

import java.text.DecimalFormat;

public class FromFileSize {

    /** A byte count as text, e.g. 512B, 1.50KB, 2.25MB, 1.00GB. */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }
}
