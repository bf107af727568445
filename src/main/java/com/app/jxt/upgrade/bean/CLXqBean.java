/*
 * Wraps a status, a msg and a single InfoBean whose eight fields are all Strings; there is no
 * list. Nothing here checks, copies or converts values, so every getter returns exactly what the
 * matching setter last stored, or null.
 */
package com.app.jxt.upgrade.bean;

/**
 * Not Serializable, unlike CLChaJiaoInitBean, so instances cannot be written with Java object
 * serialization.
 */
public class CLXqBean {

    private String status;
    private String msg;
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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be created and filled without a CLXqBean instance; getInfo returns
     * null until setInfo is called.
     */
    public static class InfoBean {

        private String SYR;
        private String HPHM;
        private String CJHM;
        private String TEL;
        private String NJRQ;
        private String BFRQ;
        private String CLCX;
        private String CLYS;

        public String getSYR() {
            return SYR;
        }

        public void setSYR(String syr) {
            SYR = syr;
        }

        public String getHPHM() {
            return HPHM;
        }

        public void setHPHM(String hphm) {
            HPHM = hphm;
        }

        public String getCJHM() {
            return CJHM;
        }

        /**
         * The field and the parameter differ in case, so this bare assignment targets the field.
         */
        public void setCJHM(String cjhm) {
            CJHM = cjhm;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String tel) {
            TEL = tel;
        }

        public String getNJRQ() {
            return NJRQ;
        }

        public void setNJRQ(String njrq) {
            NJRQ = njrq;
        }

        public String getBFRQ() {
            return BFRQ;
        }

        public void setBFRQ(String bfrq) {
            BFRQ = bfrq;
        }

        public String getCLCX() {
            return CLCX;
        }

        public void setCLCX(String clcx) {
            CLCX = clcx;
        }

        public String getCLYS() {
            return CLYS;
        }

        public void setCLYS(String clys) {
            CLYS = clys;
        }
    }
}
