/*
 * Small static helpers for push setup: blank checks, matching a tag or alias against a character
 * whitelist, a network check handed to Utils, and a toast posted to the main thread.
 */
package com.app.jxt.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.app.jxt.util.Utils;

import java.util.regex.Pattern;

/**
 * 推送相关的小工具
 */
public class ExampleUtil {

    /** 别名和标签只允许字母、数字、中文和 _!@#$&*+=.| */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * Whitespace-only text counts as empty here; isValidTagAndAlias instead lets "  " reach the
     * pattern, where it fails because a space is not in the allowed set.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }

    public static boolean isConnected(Context context) {
        return Utils.isNetworkConnected(context);
    }

    /** 在主线程弹出提示（推送回调可能在其他线程） */
    public static void showToast(final String toast, final Context context) {
        // A new Handler bound to the main looper makes this callable from any thread; the toast
        // appears later, not before the method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
