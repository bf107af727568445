/*
 * Static helpers used elsewhere in the app: network state from ConnectivityManager, the installed
 * version code, opening the package installer for a downloaded apk, whole-day differences, checks
 * by package name for whether some other apps are installed, and the application Context found by
 * reflection. UpdateManager relies on getVersionCode and installApk.
 */
package com.app.jxt.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class Utils {

    /** 有可用的网络连接 */
    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo is null when there is no default network, and the null case gives
        // false.
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 已连上 WiFi */
    public static boolean isWifiConnected(Context context) {
        // The answer is null on devices without WiFi, which also gives false.
        NetworkInfo info = connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** 当前安装的版本号，取不到时为 0 */
    public static int getVersionCode(Context context) {
        try {
            // Any failure, such as a missing package, maps to 0, so callers comparing versions
            // treat 0 as older than any positive code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** 打开系统安装界面安装下载好的 apk（7.0 起经 FileProvider 授权） */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required to start an activity from a non-Activity context, and the context
        // here may be any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.app.jxt.myfileprovider", apk);
            // This grants the installer read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static long getCurrentMillisecond() {
        return System.currentTimeMillis();
    }

    /** 两个时间相差的整天数 */
    public static int differentDaysByMillisecond(long from, long to) {
        // Counts whole 24-hour spans and truncates toward zero, not calendar dates: 36 hours gives
        // 1, minus 36 hours gives -1, and 23:00 to 01:00 the next day gives 0.
        return (int) ((to - from) / (1000L * 3600 * 24));
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /** 高德地图 */
    public static boolean isGaoDeAvilible(Context context) {
        return isInstalled(context, "com.autonavi.minimap");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means it was found.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 应用的 Context，给没有 Context 参数的工具类用（GlideCatchUtil、dao）。
     */
    public static Context getAppContext() {
        try {
            // currentApplication is a hidden framework method, reached by reflection because
            // callers have no Context. Any reflection failure becomes an IllegalStateException
            // that carries the cause.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
