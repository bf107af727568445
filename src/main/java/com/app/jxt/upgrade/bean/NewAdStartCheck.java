package com.app.jxt.upgrade.bean;

/**
 * Ad-server switch: status "0" means the new ad server is on.
 */
public class NewAdStartCheck {

    private String status;

    public String getStatus() {
        return status;
    }
}
