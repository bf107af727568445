/*
 * On a close-system-dialogs broadcast caused by the home key or the recent-apps key, and only
 * while ruanyinyong's getJrBag is true, sets its tag to "startTimer", clears that flag and stores
 * the current time as formatted text.
 */
package com.app.jxt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 计时器
 */
public class HomeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions and broadcasts without a "reason" extra are ignored, as are reasons other
        // than "homekey" and "recentapps".
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            if (reason != null) {
                if (reason.equals("homekey")) {
                    // Clearing the flag means repeated home presses do not overwrite the stored
                    // time until something sets getJrBag back to true.
                    if (ruanyinyong.getInstance().getJrBag()) {
                        ruanyinyong.getInstance().setJrTag("startTimer");
                        ruanyinyong.getInstance().setJrBag(false);

                        // The pattern writes year, month and day with Chinese unit characters,
                        // then two spaces and a 24-hour time, using the device's default time
                        // zone.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        String str = formatter.format(curDate);
                        ruanyinyong.getInstance().setDataLaString(str);
                    }
                } else if (reason.equals("recentapps")) {
                    // The recent-apps reason records the same tag, flag and time as the home key.
                    if (ruanyinyong.getInstance().getJrBag()) {
                        ruanyinyong.getInstance().setJrTag("startTimer");
                        ruanyinyong.getInstance().setJrBag(false);

                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        String str = formatter.format(curDate);
                        ruanyinyong.getInstance().setDataLaString(str);
                    }
                }
            }
        }
    }
}
