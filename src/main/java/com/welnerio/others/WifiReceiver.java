/*
 * Reacts to broadcasts at most once per five-second window, guarded by the wifi_state preference
 * that WifiResetThread restores. A handled connectivity change starts the upload service and, if
 * Wi-Fi is down while the SDK is running, ends sleep and restarts the driver service.
 */
package com.welnerio.others;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class WifiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DriverUtil.setContext(context);
        if (DriverUtil.getPreferences().getBoolean("wifi_state", true)) {
            DriverUtil.getPreferences().edit().putBoolean("wifi_state", false).commit();
            new WifiResetThread(this).start();
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                DriverUtil.startUploadService();
                if (!DriverUtil.isWifiConnected() && DriveSettings.isSdkRunning()) {
                    DriverUtil.log("wifi断开，结束休眠");
                    DriveSettings.setSleeping(false);
                    DriverUtil.startDriverService();
                }
            }
        }
    }


}
