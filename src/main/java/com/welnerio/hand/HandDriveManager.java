/*
 * Runs a manually started trip from construction until stop(). The constructor clears leftover
 * idle GPS files, holds a partial wake lock, opens a trip in TripRecorder, starts motion sensing
 * and finally starts the Locator at 2000 ms. Fixes then reach HandLocationCallback, which updates
 * the static totalDistance and lastLocation declared here; motion samples go to
 * MotionEntryCallback.
 */
package com.welnerio.hand;

import android.content.Context;
import android.location.Location;
import android.os.PowerManager;

import com.welnerio.location.Locator;
import com.welnerio.others.DriverUtil;
import com.welnerio.others.MotionSensor;
import com.welnerio.others.StoragePaths;
import com.welnerio.others.TripRecorder;
import com.welnerio.storage.IdleGpsPointStore;

public final class HandDriveManager {

    //心跳锁
    private PowerManager.WakeLock wakeLock;
    //GPS数据录制器
    final TripRecorder dataRecorder;
    //Motion数据采集器
    private final MotionSensor uploader;
    //定位器
    private Locator locator;
    //总里程
    static double totalDistance;
    //上一个点
    static Location lastLocation;

    public HandDriveManager(Context context) {
        //清空未删除的离散点
        IdleGpsPointStore.clearDirectory(StoragePaths.idleGpsDir);
        //初始化
        String driverId = DriverUtil.getDriverId();
        DriverUtil.log("HandDriveManager创建，driverId：" + driverId);
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, driverId);
        wakeLock.acquire();
        dataRecorder = new TripRecorder(context, driverId);
        //初始化定位器
        locator = new Locator(context, new HandLocationCallback(this));
        uploader = new MotionSensor(context, driverId, new MotionEntryCallback(this));
        //初始化里程
        totalDistance = 0;
        // Both fields are static, so they are reset here; otherwise the first fix of this trip
        // would be measured from the last fix of an earlier manager.
        lastLocation = null;
        //初始化行程
        dataRecorder.startTrip(System.currentTimeMillis());
        uploader.startSensing();
        //启动定位器
        locator.start(2000L);
        DriverUtil.log("手动开启行程");
    }

    /**
     * 结束行程
     */
    protected final void stop() {
        if (wakeLock != null) {
            wakeLock.release();
        }
        if (locator != null) {
            locator.stop();
        }
        uploader.stopSensing();
        dataRecorder.endTrip();
    }
}
