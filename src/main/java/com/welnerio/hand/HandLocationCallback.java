/*
 * Receives each location from the manual-trip Locator and turns it into trip distance and recorded
 * GPS points on the owning HandDriveManager's TripRecorder.
 */
package com.welnerio.hand;

import android.location.Location;

import com.welnerio.callback.ResultCallback;
import com.welnerio.others.DriverUtil;

final class HandLocationCallback implements ResultCallback {

    private HandDriveManager manager;

    HandLocationCallback(HandDriveManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(Object object) {
        // Any exception, including a ClassCastException for a non-Location object, is logged and
        // the fix is dropped.
        try {
            Location location = (Location) object;
            if (location == null) {
                DriverUtil.log("handleLocationData中location为空");
            } else {
                // Steps of 100 m or more are left out of the total, but lastLocation still
                // advances: fixes 30 m and then 250 m apart add only 30 m, and the next step is
                // measured from the 250 m point.
                if (HandDriveManager.lastLocation != null) {
                    float dis = location.distanceTo(HandDriveManager.lastLocation);
                    if (dis < 100) {
                        HandDriveManager.totalDistance += dis;
                    }
                }
                HandDriveManager.lastLocation = location;
                manager.dataRecorder.finishTrip(HandDriveManager.totalDistance);
                manager.dataRecorder.recordGps(location);
            }
        } catch (Exception e) {
            DriverUtil.log("处理定位数据异常->" + e.getMessage());
        }
    }
}
