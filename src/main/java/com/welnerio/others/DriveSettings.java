/*
 * Static accessors for SDK settings kept in DriverUtil.getPreferences(). Each setter writes one
 * key and commits synchronously, and each getter reads it with a default. Missing values read as
 * not driving, SDK running, auto drive on and "unknown" for the string keys. startTime is the only
 * value kept in memory.
 */
package com.welnerio.others;

public final class DriveSettings {

    /**
     * Set when the class loads and replaced by setStartTime; it is not persisted, so each new
     * process starts from its own load time.
     */
    private static long startTime = System.currentTimeMillis();

    public static void setStartTime(long startTime) {
        DriveSettings.startTime = startTime;
    }

    public static void setApplicationId(String applicationId) {
        DriverUtil.getPreferences().edit().putString("applicationId", applicationId).commit();
    }

    public static void setDriving(boolean b) {
        DriverUtil.getPreferences().edit().putBoolean("driving", b).commit();
    }

    public static void setUserId(String userId) {
        DriverUtil.getPreferences().edit().putString("user_id", userId).commit();
    }

    public static boolean isDriving() {
        return DriverUtil.getPreferences().getBoolean("driving", false);
    }

    /**
     * Logged on every change, unlike the other setters; DriveManager sets it on a parked fix and
     * WifiReceiver clears it.
     */
    public static void setSleeping(boolean b) {
        DriverUtil.log("sleeping()--->" + b);
        DriverUtil.getPreferences().edit().putBoolean("sleeping", b).commit();
    }

    public static boolean isSdkRunning() {
        return DriverUtil.getPreferences().getBoolean("SDKRunning", true);
    }

    public static String getApplicationId() {
        return DriverUtil.getPreferences().getString("applicationId", "unknown");
    }

    public static void setAppKey(String appKey) {
        DriverUtil.getPreferences().edit().putString("app_key", appKey).commit();
    }

    public static void setSdkRunning(boolean b) {
        DriverUtil.getPreferences().edit().putBoolean("SDKRunning", b).commit();
    }

    static String getUserId() {
        return DriverUtil.getPreferences().getString("user_id", "unknown");
    }

    public static void setAutoDrive(boolean b) {
        DriverUtil.getPreferences().edit().putBoolean("auto_drive", b).commit();
    }

    public static boolean isAutoDrive() {
        return DriverUtil.getPreferences().getBoolean("auto_drive", true);
    }

    static String getAppKey() {
        return DriverUtil.getPreferences().getString("app_key", "unknown");
    }

    public static long getStartTime() {
        return DriveSettings.startTime;
    }
}
