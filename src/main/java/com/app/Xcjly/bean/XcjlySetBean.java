package com.app.Xcjly.bean;

/** The dashcam's answer to a command (setting, format, password): code 0 = done. */
public class XcjlySetBean {

    private int code;

    public int getCode() {
        return code;
    }
}
