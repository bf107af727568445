package com.app.Xcjly.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The dashcam files kept on the phone: what AYX_DownUpActivity downloaded to
 * Constant.ALBUM_PATH/JST_Xcjly.
 */
public class FindFile {

    /**
     * Nine parallel lists: [0-2] path, name, size (Integer) of all files, photos first, then
     * videos; [3-5] the same of the .jpg photos; [6-8] of the .avi videos. Newest name first, as the
     * device lists them.
     */
    public ArrayList[] getImagePathFromSD() {
        ArrayList[] lists = new ArrayList[9];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList();
        }
        File[] files = new File(Constant.ALBUM_PATH, "JST_Xcjly").listFiles();
        if (files == null) {
            return lists;
        }
        Arrays.sort(files, Collections.reverseOrder());
        for (File f : files) {
            String name = f.getName();
            int kind = name.endsWith(".jpg") ? 3 : name.endsWith(".avi") ? 6 : 0;
            if (kind != 0 && f.isFile()) {
                lists[kind].add(f.getAbsolutePath());
                lists[kind + 1].add(name);
                lists[kind + 2].add((int) f.length());
            }
        }
        for (int i = 0; i < 3; i++) {
            lists[i].addAll(lists[3 + i]);
            lists[i].addAll(lists[6 + i]);
        }
        return lists;
    }

    /** Deletes the file; true when it is gone. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
