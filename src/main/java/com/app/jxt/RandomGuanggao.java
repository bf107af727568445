/*
 * A plain mutable holder for a status string, a message, an int wfgg and two lists of nested bean
 * objects, InfoBean and JzInfoBean. Every getter returns its field unchanged, and every setter
 * overwrites it with no validation. Until a setter runs, the String and List fields are null and
 * wfgg is 0, so callers must check for null before using a list.
 */
package com.app.jxt;

import java.util.List;

public class RandomGuanggao {

    private String status;
    private String msg;
    private int wfgg;
    /**
     * The setter stores the list reference it is given, so later changes made through that
     * reference show up here.
     */
    private List<InfoBean> info;
    private List<JzInfoBean> jzInfo;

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

    public int getWfgg() {
        return wfgg;
    }

    public void setWfgg(int wfgg) {
        this.wfgg = wfgg;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<JzInfoBean> getJzInfo() {
        return jzInfo;
    }

    public void setJzInfo(List<JzInfoBean> jzInfo) {
        this.jzInfo = jzInfo;
    }

    /**
     * Holds seven String fields and one list. Each getter and setter keeps the field's exact name
     * after get or set, including the upper-case ones such as getHPHM.
     */
    public static class InfoBean {

        private String clId;
        private String HPHM;
        private String SYR;
        private String LJJF;
        private String LJFK;
        private String WCL;
        private String CB;
        /**
         * The wildcard element type means elements read through getData come back as Object. Only
         * a List<?> value or null can be passed to setData, so nothing can be added through this
         * type.
         */
        private List<?> data;

        public String getClId() {
            return clId;
        }

        public void setClId(String clId) {
            this.clId = clId;
        }

        public String getHPHM() {
            return HPHM;
        }

        public void setHPHM(String HPHM) {
            this.HPHM = HPHM;
        }

        public String getSYR() {
            return SYR;
        }

        public void setSYR(String SYR) {
            this.SYR = SYR;
        }

        public String getLJJF() {
            return LJJF;
        }

        public void setLJJF(String LJJF) {
            this.LJJF = LJJF;
        }

        public String getLJFK() {
            return LJFK;
        }

        public void setLJFK(String LJFK) {
            this.LJFK = LJFK;
        }

        public String getWCL() {
            return WCL;
        }

        public void setWCL(String WCL) {
            this.WCL = WCL;
        }

        public String getCB() {
            return CB;
        }

        public void setCB(String CB) {
            this.CB = CB;
        }

        public List<?> getData() {
            return data;
        }

        public void setData(List<?> data) {
            this.data = data;
        }
    }

    /**
     * Pairs two String fields, name and jzId, which both stay null until they are set.
     */
    public static class JzInfoBean {

        private String name;
        private String jzId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJzId() {
            return jzId;
        }

        public void setJzId(String jzId) {
            this.jzId = jzId;
        }
    }
}
