/*
 * Android service that hosts the automatic DriveManager, building it in onCreate and shutting it
 * down in onDestroy, with the tick receiver registered for the same span. Binding returns null.
 */
package com.welnerio.others;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DriverService extends Service {

    private DriveManager driveManager;
    /**
     * Set before the manager is built, so it reads true even when construction throws, and it
     * turns false only at the end of onDestroy.
     */
    public static boolean running;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        try {
            DriverUtil.registerTickReceiver();
            DriverUtil.log("行程服务开启");
            driveManager = new DriveManager(this);
        } catch (Exception e) {
            DriverUtil.log(e.getMessage());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            DriverUtil.unregisterTickReceiver();
            DriverUtil.log("行程服务关闭");
            driveManager.shutdown();
        } catch (Exception e) {
            DriverUtil.log(e.getMessage());
        }
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
