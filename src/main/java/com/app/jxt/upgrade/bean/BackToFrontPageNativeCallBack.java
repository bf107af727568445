/*
 * Holds a single String field, isShielded, which stays null until setIsShielded stores a value.
 */
package com.app.jxt.upgrade.bean;

public class BackToFrontPageNativeCallBack {

    private String isShielded;

    public String getIsShielded() {
        return isShielded;
    }

    public void setIsShielded(String isShielded) {
        this.isShielded = isShielded;
    }
}
