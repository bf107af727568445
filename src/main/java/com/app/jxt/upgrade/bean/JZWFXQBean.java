/*
 * A two-level data holder: a status, a message, an int JFJE and one InfoBean object made of string
 * fields. Getters and setters read and write the fields directly. Nothing is parsed, checked or
 * copied.
 */
package com.app.jxt.upgrade.bean;

/**
 * This class does not implement Serializable, so instances cannot go through Java serialization as
 * they are.
 */
public class JZWFXQBean {

    private String status;
    private String msg;
    /**
     * JFJE is a primitive int, so it reads 0 until set. It cannot show that a value was missing,
     * whereas the String fields stay null.
     */
    private int JFJE;
    /**
     * This is a single object, not a list as in JZChaJiaoInitBean. It is null until setInfo is
     * called.
     */
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getJFJE() {
        return JFJE;
    }

    public void setJFJE(int JFJE) {
        this.JFJE = JFJE;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Declared static, so an InfoBean can be created without an outer JZWFXQBean and holds no
     * reference to one.
     */
    public static class InfoBean {

        private String WFDZ;
        private String WFSJ;
        private String XM;
        private String SFZMHM;
        private String WFJF;
        private String WFJE;
        private String WFXW;
        private String WFMS;
        private String WFDM;
        /**
         * Longitude and latitude are stored as text, so any numeric use needs parsing first and
         * must handle null when they were never set.
         */
        private String longitude;
        private String latitude;

        //图片数量
        private String TPSL;

        public String getWFSJ() {
            return WFSJ;
        }

        public void setWFSJ(String WFSJ) {
            this.WFSJ = WFSJ;
        }

        public String getWFDZ() {
            return WFDZ;
        }

        public void setWFDZ(String WFDZ) {
            this.WFDZ = WFDZ;
        }

        public String getWFXW() {
            return WFXW;
        }

        public void setWFXW(String WFXW) {
            this.WFXW = WFXW;
        }

        public String getWFMS() {
            return WFMS;
        }

        public void setWFMS(String WFMS) {
            this.WFMS = WFMS;
        }

        public String getWFDM() {
            return WFDM;
        }

        public void setWFDM(String WFDM) {
            this.WFDM = WFDM;
        }

        public String getWFJF() {
            return WFJF;
        }

        public void setWFJF(String WFJF) {
            this.WFJF = WFJF;
        }

        public String getWFJE() {
            return WFJE;
        }

        public void setWFJE(String WFJE) {
            this.WFJE = WFJE;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * The value comes back as text, not a number, so callers that need a count must parse it
         * and handle null.
         */
        public String getTPSL() {
            return TPSL;
        }

        public void setTPSL(String TPSL) {
            this.TPSL = TPSL;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getSFZMHM() {
            return SFZMHM;
        }

        public void setSFZMHM(String SFZMHM) {
            this.SFZMHM = SFZMHM;
        }
    }
}
