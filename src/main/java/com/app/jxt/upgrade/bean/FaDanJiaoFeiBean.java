/*
 * Holds a status, a msg and a single InfoBean of twelve String fields, with one lower-case id
 * among upper-case names. Both classes implement Serializable, so a filled instance can go through
 * Java object serialization. No field is computed and every value is kept as a String, so any
 * numeric use needs parsing by the caller.
 */
package com.app.jxt.upgrade.bean;

import java.io.Serializable;

public class FaDanJiaoFeiBean  implements Serializable {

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
     * Static, so it needs no outer FaDanJiaoFeiBean; it must stay Serializable because the outer
     * bean's info field refers to it.
     */
    public static class InfoBean  implements Serializable {

        private String XM;
        private String HPHM;
        private String SFZMHM;
        private String WFXW;
        private String WFRQ;
        private String WFJF;
        private String FKJE;
        private String JFJE;
        private String HJJE;
        private String JDSBH;
        private String CLRQ;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHPHM() {
            return HPHM;
        }

        /**
         * The bare assignment works because the parameter is lower-case; a parameter named HPHM
         * would shadow the field and need this.
         */
        public void setHPHM(String hphm) {
            HPHM = hphm;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String xm) {
            XM = xm;
        }

        public String getSFZMHM() {
            return SFZMHM;
        }

        public void setSFZMHM(String sfzmhm) {
            SFZMHM = sfzmhm;
        }

        public String getWFXW() {
            return WFXW;
        }

        public void setWFXW(String wfxw) {
            WFXW = wfxw;
        }

        public String getWFRQ() {
            return WFRQ;
        }

        public void setWFRQ(String wfrq) {
            WFRQ = wfrq;
        }

        public String getCLRQ() {
            return CLRQ;
        }

        public void setCLRQ(String clrq) {
            CLRQ = clrq;
        }

        public String getWFJF() {
            return WFJF;
        }

        public void setWFJF(String wfjf) {
            WFJF = wfjf;
        }

        public String getFKJE() {
            return FKJE;
        }

        public void setFKJE(String fkje) {
            FKJE = fkje;
        }

        public String getJFJE() {
            return JFJE;
        }

        public void setJFJE(String jfje) {
            JFJE = jfje;
        }

        public String getHJJE() {
            return HJJE;
        }

        /**
         * HJJE is stored independently of FKJE and JFJE, and nothing here derives it from them, so
         * a caller that changes one must set the others too if they are meant to agree.
         */
        public void setHJJE(String hjje) {
            HJJE = hjje;
        }

        public String getJDSBH() {
            return JDSBH;
        }

        public void setJDSBH(String jdsbh) {
            JDSBH = jdsbh;
        }
    }
}
