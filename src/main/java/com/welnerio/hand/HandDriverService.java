/*
 * Android service that owns one HandDriveManager: creating the service starts a manual trip and
 * destroying it stops that trip. Binding is not supported, since onBind returns null.
 */
package com.welnerio.hand;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welnerio.others.DriverUtil;

public class HandDriverService extends Service {

    private HandDriveManager driveManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        DriverUtil.log("手动行程服务开启");
        // A failure while building the manager is only logged, which leaves driveManager null.
        try {
            driveManager = new HandDriveManager(this);
        } catch (Exception e) {
            DriverUtil.log(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            DriverUtil.log("手动行程服务关闭");
            driveManager.stop();
        } catch (Exception e) {
            DriverUtil.log(e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
