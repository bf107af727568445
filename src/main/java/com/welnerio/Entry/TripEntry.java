/*
 * Holds one trip record as plain fields, each with a getter and a setter that store the value
 * unchanged. The class does no validation and computes nothing, so fields that relate to one
 * another, such as the two timestamps or distance, drive time and average speed, are only as
 * consistent as whoever sets them.
 */
package com.welnerio.Entry;

/*
行程数据
 */
public class TripEntry {

    private int accelerometerFrequency;//加速度计频率
    /**
     * autoStart and stoped are ints, not booleans, so any int is accepted and both start at 0
     * until set.
     */
    private int autoStart;//自动开始配置位
    /**
     * averageSpeed is stored, not derived: changing distance or driveTime leaves it untouched.
     */
    private double averageSpeed;//平均速率
    /**
     * The build and device fields are free strings copied as given.
     */
    private String buildNumber;//构建版本号
    private String deviceMode;//设备模型
    private String deviceType;//设备类型
    private String deviceVersion;//设备版本
    private double distance;//行程距离
    /**
     * driveTime is a double while the timestamps are longs, and it is not computed from them here.
     */
    private double driveTime;//驾驶时间
    private String driverId;//驾驶员Id
    /**
     * id is a primitive int starting at 0; the record also has separate sessionId and trackingId
     * strings, and no tripId field.
     */
    private int id;
    /**
     * These two limits are stored as whole ints, so fractional seconds or speeds cannot be held.
     */
    private int maxIdleTimeSeconds;//最大空闲时间（秒）
    private int minDriveSpeedMPS;//最小驾驶速率（米/秒）
    private String sessionId;//会话Id
    private int stoped;//结束状态
    /**
     * Nothing checks that timestampEnd is at or after timestamp; both are longs starting at 0, so
     * an unset end reads as 0.
     */
    private long timestamp;//起始时间
    private long timestampEnd;//结束时间
    /**
     * timezone is a plain string; nothing here parses it or applies it to the timestamps.
     */
    private String timezone;//时区
    private String trackingId;//跟踪Id
    private String tripType;//行程类型

    public int getAccelerometerFrequency() {
        return accelerometerFrequency;
    }

    public int getAutoStart() {
        return autoStart;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public double getDistance() {
        return distance;
    }

    public double getDriveTime() {
        return driveTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getId() {
        return id;
    }

    public int getMaxIdleTimeSeconds() {
        return maxIdleTimeSeconds;
    }

    public int getMinDriveSpeedMPS() {
        return minDriveSpeedMPS;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getStoped() {
        return stoped;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTimestampEnd() {
        return timestampEnd;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getTripType() {
        return tripType;
    }

    public void setAccelerometerFrequency(int accelerometerFrequency) {
        this.accelerometerFrequency = accelerometerFrequency;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
    }

    public void setAverageSpeed(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDriveTime(double driveTime) {
        this.driveTime = driveTime;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxIdleTimeSeconds(int maxIdleTimeSeconds) {
        this.maxIdleTimeSeconds = maxIdleTimeSeconds;
    }

    public void setMinDriveSpeedMPS(int minDriveSpeedMPS) {
        this.minDriveSpeedMPS = minDriveSpeedMPS;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStoped(int stoped) {
        this.stoped = stoped;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestampEnd(long timestampEnd) {
        this.timestampEnd = timestampEnd;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
