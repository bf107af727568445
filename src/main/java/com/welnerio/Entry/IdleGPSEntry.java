/*
 * Holds one GPS fix for storage: speed, course, accuracy, altitude, time, position, driver and
 * provider. DatabaseManager maps its fields by reflection to columns of the same name, so fields
 * are set through setters and read back by reflection, and renaming a field changes its column.
 */
package com.welnerio.Entry;

/*
闲时轨迹点，字段与IdleGpsPoint表的列相同
 */
public class IdleGPSEntry {

    /**
     * The key: left out of inserts so the database assigns it, and filled in by queries.
     */
    private int id;
    private float rawSpeed;
    private float course;
    private float accuracy;
    private double altitude;
    private long timestamp;
    private double longitude;
    private double latitude;
    private String driverId;
    private String provider;

    public int getId() {
        return id;
    }

    public void setRawSpeed(float rawSpeed) {
        this.rawSpeed = rawSpeed;
    }

    public void setCourse(float course) {
        this.course = course;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
