/*
 * Plain mutable holder for one user record: each field has a getter and a setter that copy the
 * value as given, with no checks and no derived values.
 */
package com.welnerio.Entry;

/*
用户基础信息实体类
 */
public class DriverUserEntry {

    private String applicationId;//应用包名
    /**
     * attributes and deviceInfo are kept as single strings; nothing here parses or builds them.
     */
    private String attributes;//用户设置属性
    private String deviceInfo;//设备信息
    /**
     * driverId and userId are separate fields; setting one leaves the other as it was.
     */
    private String driverId;//用户Id
    private String groupId;//分组Id
    /**
     * Being a primitive int, id starts at 0, so an unset id and an id of 0 look the same;
     * timestamp likewise starts at 0.
     */
    private int id;//id
    private String installationId;//安装Id
    private long timestamp;//时间戳
    private String userId;//用户Id

    public String getApplicationId() {
        return applicationId;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public String getInstallationId() {
        return installationId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
