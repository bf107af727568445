/*
 * Holds one extracted feature value, motionExtract, as an int together with driverId, tripId, id
 * and timestamp, each with a plain getter and setter.
 */
package com.welnerio.Entry;

/*
特征数据
 */
public class MotionExtractEntry {

    private String driverId;
    private int id;
    /**
     * motionExtract is a primitive int: it starts at 0 and any int is accepted, with no range
     * check.
     */
    private int motionExtract;
    private long timestamp;
    private String tripId;

    public String getDriverId() {
        return driverId;
    }

    public int getId() {
        return id;
    }

    public int getMotionExtract() {
        return motionExtract;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTripId() {
        return tripId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMotionExtract(int motionExtract) {
        this.motionExtract = motionExtract;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
