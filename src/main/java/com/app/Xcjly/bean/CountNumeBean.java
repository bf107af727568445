package com.app.Xcjly.bean;

/**
 * Cloud answer to the upload-quota check: status "00" on success, count = photos that may still be
 * uploaded today, msg = the server's message.
 */
public class CountNumeBean {

    private String status;
    private int count;
    private String msg;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }
}
