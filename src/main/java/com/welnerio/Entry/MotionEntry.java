/*
 * Holds one motion sample as flat fields: acceleration, gravtiy, gyroscope and magnetic readings,
 * each split into X, Y and Z doubles, plus driverId, tripId, id, R and timestamp. Every field has
 * a getter and a setter that store or return the value unchanged, with no checks.
 */
package com.welnerio.Entry;

/*
运动传感器数据
 */
public class MotionEntry {

    /**
     * All readings are primitive doubles that start at 0.0, so an axis never set cannot be told
     * apart from a measured zero.
     */
    private double accelerationX;
    private double accelerationY;
    private double accelerationZ;
    /**
     * driverId and tripId are plain strings here; MotionExtractEntry uses the same two names,
     * while TripEntry has driverId but no tripId field.
     */
    private String driverId;
    /**
     * The gravtiy getters and setters keep that spelling, so callers must use getGravtiyX and the
     * matching names.
     */
    private double gravtiyX;
    private double gravtiyY;
    private double gravtiyZ;
    private double gyroscopeX;
    private double gyroscopeY;
    private double gyroscopeZ;
    /**
     * id is a primitive int, starting at 0 until set.
     */
    private int id;
    private double magneticX;
    private double magneticY;
    private double magneticZ;
    private String R;
    /**
     * timestamp is a long starting at 0; no unit or range is enforced by this class.
     */
    private long timestamp;
    private String tripId;

    public double getAccelerationX() {
        return accelerationX;
    }

    public double getAccelerationY() {
        return accelerationY;
    }

    public double getAccelerationZ() {
        return accelerationZ;
    }

    public String getDriverId() {
        return driverId;
    }

    public double getGravtiyX() {
        return gravtiyX;
    }

    public double getGravtiyY() {
        return gravtiyY;
    }

    public double getGravtiyZ() {
        return gravtiyZ;
    }

    public double getGyroscopeX() {
        return gyroscopeX;
    }

    public double getGyroscopeY() {
        return gyroscopeY;
    }

    public double getGyroscopeZ() {
        return gyroscopeZ;
    }

    public int getId() {
        return id;
    }

    public double getMagneticX() {
        return magneticX;
    }

    public double getMagneticY() {
        return magneticY;
    }

    public double getMagneticZ() {
        return magneticZ;
    }

    public String getR() {
        return R;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTripId() {
        return tripId;
    }

    public void setAccelerationX(double accelerationX) {
        this.accelerationX = accelerationX;
    }

    public void setAccelerationY(double accelerationY) {
        this.accelerationY = accelerationY;
    }

    public void setAccelerationZ(double accelerationZ) {
        this.accelerationZ = accelerationZ;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setGravtiyX(double gravtiyX) {
        this.gravtiyX = gravtiyX;
    }

    public void setGravtiyY(double gravtiyY) {
        this.gravtiyY = gravtiyY;
    }

    public void setGravtiyZ(double gravtiyZ) {
        this.gravtiyZ = gravtiyZ;
    }

    public void setGyroscopeX(double gyroscopeX) {
        this.gyroscopeX = gyroscopeX;
    }

    public void setGyroscopeY(double gyroscopeY) {
        this.gyroscopeY = gyroscopeY;
    }

    public void setGyroscopeZ(double gyroscopeZ) {
        this.gyroscopeZ = gyroscopeZ;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMagneticX(double magneticX) {
        this.magneticX = magneticX;
    }

    public void setMagneticY(double magneticY) {
        this.magneticY = magneticY;
    }

    public void setMagneticZ(double magneticZ) {
        this.magneticZ = magneticZ;
    }

    /**
     * The parameter r differs from the field R only by letter case, so the plain assignment
     * reaches the field without this.
     */
    public void setR(String r) {
        R = r;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
