package com.welnerio.Entry;

/*
行程中的轨迹点: the GpsPoint columns are those of IdleGpsPoint plus tripId
 */
public class GPSEntry extends IdleGPSEntry {

    private String tripId;

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
