/*
 * Plain holder for an app key, a user id and an auto-drive flag, with unchecked getters and
 * setters. The field names match the preference keys that DriveSettings writes, but this class
 * stores nothing.
 */
package com.welnerio.others;

public class WelneRioConfig {

    private String app_key;
    private String user_id;
    private boolean auto_drive;

    public String getApp_key() {
        return app_key;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isAuto_drive() {
        return auto_drive;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setAuto_drive(boolean auto_drive) {
        this.auto_drive = auto_drive;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
