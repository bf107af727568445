/*
 * Switches the status bar icons and text between dark and light by toggling one system UI flag on
 * the activity's decor view. It does nothing below Android 6.0.
 */
package com.app.jxt.upgrade.tools;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏字体颜色（Android 6.0 起才能改，更早的系统不变）
 */
public class StatusBarFontUtil {

    /**
     * 浅色背景：状态栏文字和图标为深色
     */
    public static void setLightStatusBarColor(Activity activity) {
        setLight(activity, true);
    }

    /**
     * 深色背景：状态栏文字和图标为白色
     */
    public static void setWhiteStatusBarColor(Activity activity) {
        setLight(activity, false);
    }

    private static void setLight(Activity activity, boolean light) {
        // The light status bar flag exists only from API 23, so older systems return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags, so only this one bit is set or cleared and the other
        // system UI settings stay as they are.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
