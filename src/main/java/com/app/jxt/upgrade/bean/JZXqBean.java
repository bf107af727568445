/*
 * A holder for a status, a message and one InfoBean of eleven string fields. Plain getters and
 * setters read and write the fields with no checks, defaults or conversion.
 */
package com.app.jxt.upgrade.bean;

/**
 * This class does not implement Serializable, so it cannot go through Java serialization as it
 * stands.
 */
public class JZXqBean {

    private String status;
    private String msg;
    /**
     * This stays null until setInfo is called. Callers reading it from a fresh instance must
     * handle null.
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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Declared static, so it can be created on its own and holds no reference to an outer
     * JZXqBean.
     */
    public static class InfoBean {

        /**
         * All eleven fields are Strings with no format checks or parsing. Each one is null until
         * its setter runs. The accessors below are listed in a different order from the fields.
         */
        private String XM;
        private String SFZMHM;
        private String DABH;
        private String LJJF;
        private String JZZT;
        private String CCLZRQ;
        private String XYQFRQ;
        private String XYTJRQ;
        private String YXQX;
        private String JZLX;
        private String TEL;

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

        public String getDABH() {
            return DABH;
        }

        public void setDABH(String DABH) {
            this.DABH = DABH;
        }

        public String getTEL() {
            return TEL;
        }

        public void setTEL(String TEL) {
            this.TEL = TEL;
        }

        public String getJZLX() {
            return JZLX;
        }

        public void setJZLX(String JZLX) {
            this.JZLX = JZLX;
        }

        public String getJZZT() {
            return JZZT;
        }

        public void setJZZT(String JZZT) {
            this.JZZT = JZZT;
        }

        public String getLJJF() {
            return LJJF;
        }

        public void setLJJF(String LJJF) {
            this.LJJF = LJJF;
        }

        public String getCCLZRQ() {
            return CCLZRQ;
        }

        public void setCCLZRQ(String CCLZRQ) {
            this.CCLZRQ = CCLZRQ;
        }

        public String getXYQFRQ() {
            return XYQFRQ;
        }

        public void setXYQFRQ(String XYQFRQ) {
            this.XYQFRQ = XYQFRQ;
        }

        public String getXYTJRQ() {
            return XYTJRQ;
        }

        public void setXYTJRQ(String XYTJRQ) {
            this.XYTJRQ = XYTJRQ;
        }

        public String getYXQX() {
            return YXQX;
        }

        public void setYXQX(String YXQX) {
            this.YXQX = YXQX;
        }
    }
}
