package com.app.Xcjly.utils;

import android.os.Environment;

public class Constant {

    /** The phone's photo album (DCIM); downloads from the dashcam go to its JST_Xcjly folder. */
    public static final String ALBUM_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/";
}
