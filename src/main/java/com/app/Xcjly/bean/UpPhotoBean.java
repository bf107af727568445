package com.app.Xcjly.bean;

/** Cloud answer to one photo upload: status "00" on success, msg = the server's message. */
public class UpPhotoBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
