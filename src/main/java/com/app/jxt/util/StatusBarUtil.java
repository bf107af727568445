/*
 * Lets an activity draw its content under the status bar, colours the status bar, and pads a title
 * bar so it is not hidden. transparencyBar makes the layout start at the very top of the screen.
 * setTitleHeight then moves the title bar down by the status bar height, which it reads from the
 * framework's dimen resource, so the two calls are used together. hasNavBar guesses whether a
 * navigation bar is present by comparing the real display size with the usable one.
 */
package com.app.jxt.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtil {

    /** 是否有虚拟导航栏：屏幕真实高度大于应用可用高度 */
    public static boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        // Usable metrics leave out system decorations, so either dimension being smaller counts; a
        // navigation bar on the side in landscape shrinks only the width.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    /** 状态栏透明，内容延伸到状态栏下 */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor has no effect while the translucent flag is set or the system bar
            // backgrounds are not drawn, so the flag is cleared here and added below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets the content start under the status bar, and LAYOUT_STABLE
            // keeps the insets from changing when system bars hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no status bar colour API, so the translucent flag is the only way to get
            // content under the bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** 标题栏加高一个状态栏的高度，内容下移 */
    public static void setTitleHeight(View titleBar, Activity activity) {
        int h = getStatusBarHeight(activity);
        // The top padding grows by the bar height, for example 8 px plus 72 px gives 80 px, so the
        // title's children sit below the bar. Each call adds the height again.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + h,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        // Only a fixed pixel height is raised. MATCH_PARENT and WRAP_CONTENT are negative and are
        // left alone, and a wrap_content bar already grows with its padding.
        if (lp != null && lp.height > 0) {
            lp.height += h;
            titleBar.setLayoutParams(lp);
        }
    }

    /** 状态栏颜色，colorId 为颜色资源 */
    public static void setWindowStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorId is a resource id, resolved here to a colour value. Below Lollipop this
            // method does nothing.
            window.setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        // If the framework has no such resource the id is 0, the height becomes 0, and
        // setTitleHeight then changes nothing.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
