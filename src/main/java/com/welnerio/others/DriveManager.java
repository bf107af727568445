/*
 * Tracks driving automatically from location fixes. onLocation moves the manager from parked to
 * busy (parked false, no trip) to an active trip using speed and distance thresholds, and endTrip
 * or enterRest bring it back to parked. The three CountDownTimers built in the constructor are
 * restarted or cancelled along the way; what happens when they expire is in IdleTimer,
 * TripStopTimer and EmptyRoadTimer. The static totalDistance, lastLocation and stopPending are
 * shared by onLocation and the trip methods, and shutdown() releases the wake lock and closes any
 * open trip.
 */
package com.welnerio.others;

import android.content.Context;
import android.location.Location;
import android.os.CountDownTimer;
import android.os.PowerManager;

import com.welnerio.Entry.TripEntry;
import com.welnerio.data.trip.local.store.TripStore;
import com.welnerio.location.Locator;
import com.welnerio.storage.IdleGpsPointStore;

import java.util.List;

public final class DriveManager {

    //行程结束延时时间
    private static final long TRIP_END_DELAY_TIME = 300000;
    //总行程里程
    static double totalDistance;
    static Location lastLocation;
    //状态数据
    boolean tripActive = false;
    boolean parked = true;
    /**
     * While true, onLocation drops every fix; enterRest and enterBusyMode set it, and resetPaused
     * clears it.
     */
    boolean paused = false;
    /**
     * Makes the stationary countdown start only once per run of null fixes; the next real fix or
     * resetStopPending clears it.
     */
    static boolean stopPending;
    //行程开始时间
    long busyStartTime;
    //Motion数据采集器
    final MotionSensor uploader;
    //电源锁
    private PowerManager.WakeLock wakeLock;
    //计时器
    CountDownTimer idleTimer;
    CountDownTimer tripTimer;
    CountDownTimer stationaryTimer;
    //数据管理器
    final TripRecorder recorder;
    //定位器
    Locator locator;

    public DriveManager(Context context) {
        //初始化
        IdleGpsPointStore.clearDirectory(StoragePaths.idleGpsDir);
        //初始化计时器等
        idleTimer = new IdleTimer(this, 100000L, 1000L);
        tripTimer = new TripStopTimer(this, TRIP_END_DELAY_TIME, 1000L);
        stationaryTimer = new EmptyRoadTimer(this, TRIP_END_DELAY_TIME, 1000L);
        String driverId = DriverUtil.getDriverId();
        DriverUtil.log("DriverManager创建，driverId：" + driverId);
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, driverId);
        wakeLock.acquire();
        recorder = new TripRecorder(context, driverId);
        locator = new Locator(context, new DriveLocationCallback(this));
        uploader = new MotionSensor(context, driverId, new MotionSaver(this));
        new StartThread(this).start();
    }

    /**
     * 开启行程
     */
    final void startTrip(long busyStartTime) {
        // The trip countdown restarts from the full 300000 ms; enterBusyMode then sets parked
        // false, so fixes handled after this go to the in-trip branch.
        totalDistance = 0.0D;
        tripTimer.cancel();
        tripTimer.start();
        tripActive = true;
        recorder.startTrip(busyStartTime);
        uploader.startSensing();
        enterBusyMode();
    }

    /**
     * 处理位置信息
     */
    static void onLocation(DriveManager manager, Object object) {
        if (manager.paused) {
            DriverUtil.log("暂停中");
            return;
        }
        //判断是不是空跑
        if (object == null) {
            // Three null fixes in a row start one countdown, at the first of them; a real fix in
            // between cancels it and allows it to start again.
            if (manager.tripActive && !stopPending) {
                manager.stationaryTimer.cancel();
                manager.stationaryTimer.start();
                stopPending = true;
            }
        } else {
            if (stopPending) {
                manager.stationaryTimer.cancel();
                stopPending = false;
            }
            Location gpsLocation = (Location) object;
            // Parked: a fix accepted by isWifiAvailableFor puts the SDK to sleep and stops the
            // driver service without recording the point.
            if (manager.parked) {
                //闲时
                if (DriverUtil.isWifiAvailableFor(gpsLocation.getProvider())) {
                    //室内
                    DriverUtil.log("闲时在家，开始休眠");
                    DriveSettings.setSleeping(true);
                    //关闭守护
                    DriverUtil.stopDriverService();
                    return;
                }
                // getSpeed is in m/s. A speed of 3.0 opens a trip stamped now; at 1.0, a move of
                // more than 134.1 m from lastLocation, say 150 m, enters busy mode instead, noting
                // busyStartTime and starting the 100 s idle countdown.
                if (gpsLocation.getSpeed() > 2.235) {
                    //室外且速度超过阈值，启动行程
                    manager.startTrip(System.currentTimeMillis());
                    DriverUtil.log("闲时速度满足，开启行程");
                } else if (lastLocation != null && gpsLocation.distanceTo(lastLocation) > 134.1) {
                    //移动距离超过阈值，进入忙时状态
                    DriverUtil.log("距离满足，切换为忙时");
                    manager.busyStartTime = System.currentTimeMillis();
                    manager.uploader.startSensing();
                    manager.idleTimer.start();
                    manager.enterBusyMode();
                }
                lastLocation = gpsLocation;
                manager.recorder.recordIdleGps(gpsLocation);
                return;
            }
            // Busy: a fix accepted by isWifiAvailableFor needs more than 10.0 m/s, any other fix
            // more than 2.235 m/s; a trip opened here is backdated to busyStartTime.
            if (!manager.tripActive) {
                //忙时
                lastLocation = gpsLocation;
                if (DriverUtil.isWifiAvailableFor(gpsLocation.getProvider())) {
                    //室内
                    if (gpsLocation.getSpeed() > 10.0) {
                        //室内且速度超过阈值，启动行程
                        manager.idleTimer.cancel();
                        manager.startTrip(manager.busyStartTime);
                        DriverUtil.log("室内忙时速度满足，开启行程");
                    }
                } else if (gpsLocation.getSpeed() > 2.235) {
                    //室外且速度超过阈值，启动行程
                    manager.idleTimer.cancel();
                    manager.startTrip(manager.busyStartTime);
                    DriverUtil.log("室外忙时速度满足，开启行程");
                }
                manager.recorder.recordIdleGps(gpsLocation);
                return;
            } else {
                //行程中
                if (lastLocation != null) {
                    // Steps under 100 m are added, so 60 m counts and 120 m is skipped;
                    // lastLocation advances either way, but only if it was already set.
                    float dis = gpsLocation.distanceTo(lastLocation);
                    if (dis < 100) {
                        totalDistance += dis;
                    }
                    lastLocation = gpsLocation;
                }
                // A speed above 2.235 m/s restarts the five-minute countdown; slower fixes let it
                // run down.
                if (gpsLocation.getSpeed() > 2.235) {
                    manager.tripTimer.cancel();
                    manager.tripTimer.start();
                } else {
                    // lastLocation normally holds this fix by now, so a provider accepted by
                    // isWifiAvailableFor ends the trip at once instead of waiting for the
                    // countdown.
                    if (lastLocation != null) {
                        if (DriverUtil.isWifiAvailableFor(lastLocation.getProvider())) {
                            DriverUtil.log("小速度内在家，结束行程");
                            manager.endTrip();
                            manager.tripTimer.cancel();
                        }
                    }
                }
                manager.recorder.finishTrip(totalDistance);
                manager.recorder.recordGps(gpsLocation);
            }
        }
    }

    static void resetPaused(DriveManager driveManager, boolean hasTrip) {
        driveManager.paused = false;
    }

    static void resetStopPending(boolean hasTrip) {
        stopPending = false;
    }

    static boolean endStoredTrip(DriveManager driveManager) {
        // Closes the newest stored trip: if any are stored, triping is set false and the last
        // entry is saved with setStoped(1). The upload service starts either way, and the method
        // returns false for an empty list.
        List tripList = TripStore.loadTrips();
        if (tripList.size() > 0) {
            DriverUtil.getPreferences().edit().putBoolean("triping", false).commit();
            TripEntry trip = (TripEntry) tripList.get(tripList.size() - 1);
            trip.setStoped(1);
            TripStore.updateTrip(trip);
            DriverUtil.startUploadService();
            return true;
        } else {
            DriverUtil.startUploadService();
            return false;
        }
    }

    /**
     * 进入休眠
     */
    final void enterRest() {
        // Stops the locator and hands over to LocationStartThread; fixes stay ignored until
        // resetPaused.
        paused = true;
        parked = true;
        locator.stop();
        new LocationStartThread(this).start();
    }

    /**
     * 进入忙时模式
     */
    final void enterBusyMode() {
        paused = true;
        parked = false;
        locator.stop();
        new LocationRetryThread(this).start();
    }

    /**
     * 结束行程
     */
    final void endTrip() {
        // enterRest runs first, so fix handling is paused before sensing and the recorder close
        // the trip.
        enterRest();
        tripActive = false;
        uploader.stopSensing();
        recorder.endTrip();
    }

    /**
     * 结束服务
     */
    public final void shutdown() {
        if (wakeLock != null) {
            wakeLock.release();
        }
        if (locator != null) {
            locator.stop();
        }
        uploader.stopSensing();
        if (tripActive) {
            tripActive = false;
            recorder.endTrip();
        }
    }
}
