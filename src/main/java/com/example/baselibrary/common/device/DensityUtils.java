package com.example.baselibrary.common.device;

import android.content.Context;

/**
 * Screen measures.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /** The screen width in pixels. */
    public static int phoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** dp in pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
