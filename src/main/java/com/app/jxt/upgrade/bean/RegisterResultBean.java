package com.app.jxt.upgrade.bean;

/**
 * Answer of register_fdc: status "00" is success, msg the message; data comes RSA-encrypted
 * and is replaced by its plain text before the bean is stored.
 */
public class RegisterResultBean {

    private String status;
    private String msg;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
