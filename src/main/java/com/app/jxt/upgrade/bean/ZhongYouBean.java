package com.app.jxt.upgrade.bean;

/**
 * User data the loan page hands over (JSON from its script): id card, phone, name and the loan
 * number (rondom_hash).
 */
public class ZhongYouBean {

    private String idcard;
    private String tel;
    private String name;
    private String rondom_hash;

    public String getIdcard() {
        return idcard;
    }

    public String getTel() {
        return tel;
    }

    public String getName() {
        return name;
    }

    public String getRondom_hash() {
        return rondom_hash;
    }
}
