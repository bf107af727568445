package com.app.jxt.upgrade.bean;

/**
 * Insurer token answer: status "00" and the token in data.
 */
public class BaoXianTokenBean {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
