/*
 * A mutable holder for six string values. It is built with the implicit no-argument constructor
 * and filled through the setters.
 */
package com.app.jxt.upgrade.bean;

/**
 * Every field starts null, and nothing in this class checks that they are set. The getter and
 * setter names copy the field names with their underscores, such as getFdc_tel. The class does not
 * implement Serializable.
 */
public class RegisterBean {
    private String fdc_tel;
    private String fdc_pass;
    private String fdc_verifycode;
    private String fdc_recomTel;
    private String fdc_devid;
    private String fdc_source;

    public String getFdc_tel() {
        return fdc_tel;
    }

    public void setFdc_tel(String fdc_tel) {
        this.fdc_tel = fdc_tel;
    }

    public String getFdc_pass() {
        return fdc_pass;
    }

    public void setFdc_pass(String fdc_pass) {
        this.fdc_pass = fdc_pass;
    }

    public String getFdc_verifycode() {
        return fdc_verifycode;
    }

    public void setFdc_verifycode(String fdc_verifycode) {
        this.fdc_verifycode = fdc_verifycode;
    }

    public String getFdc_recomTel() {
        return fdc_recomTel;
    }

    public void setFdc_recomTel(String fdc_recomTel) {
        this.fdc_recomTel = fdc_recomTel;
    }

    public String getFdc_devid() {
        return fdc_devid;
    }

    public void setFdc_devid(String fdc_devid) {
        this.fdc_devid = fdc_devid;
    }

    public String getFdc_source() {
        return fdc_source;
    }

    public void setFdc_source(String fdc_source) {
        this.fdc_source = fdc_source;
    }
}
