/*
 * Carries a tree of Strings: a top level with status, msg, an int wfgg and two lists, where each
 * InfoBean holds its own list of DataBean entries and the JzInfoBean entries form a flat list.
 * Every class in the tree implements Serializable, which serialization needs for any nested object
 * reachable from a field; an assigned List must also be a serializable implementation. Nothing is
 * copied or checked. Each getter hands back the stored reference, and every field is null (wfgg is
 * 0) until its setter runs.
 */
package com.app.jxt.upgrade.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to read back.
 */
public class CLChaJiaoInitBean  implements Serializable {

    private String status;
    private String msg;
    /**
     * Primitive int, so it reads 0 when never set and an absent value looks like a zero.
     */
    private int wfgg;
    /**
     * Stays null until setInfo runs, so callers that loop over getInfo() must check for null
     * first.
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

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * bean's contents.
     */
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
     * Static, so it holds no link to an enclosing CLChaJiaoInitBean and can be built on its own
     * with new CLChaJiaoInitBean.InfoBean().
     */
    public static class InfoBean implements Serializable {

        private String HPHM;
        private String SYR;
        private String CB;
        private String LJJF;
        private String LJFK;
        private String WCL;
        private String sfzNum;
        private String clId;
        private String authentication;
        private String mobile;
        private List<DataBean> data;

        public String getClId() {
            return clId;
        }

        public void setClId(String clId) {
            this.clId = clId;
        }

        public String getHPHM() {
            return HPHM;
        }

        /**
         * The parameter is lower-case hphm, so the bare assignment reaches the field; renaming the
         * parameter to HPHM would turn this into a self-assignment and leave the field unchanged.
         */
        public void setHPHM(String hphm) {
            HPHM = hphm;
        }

        public String getSYR() {
            return SYR;
        }

        public void setSYR(String syr) {
            SYR = syr;
        }

        public String getAuthentication() {
            return authentication;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public String getSfzNum() {
            return sfzNum;
        }

        public void setSfzNum(String sfzNum) {
            this.sfzNum = sfzNum;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLJJF() {
            return LJJF;
        }

        public void setLJJF(String ljjf) {
            LJJF = ljjf;
        }

        public String getLJFK() {
            return LJFK;
        }

        public void setLJFK(String ljfk) {
            LJFK = ljfk;
        }

        public String getWCL() {
            return WCL;
        }

        public void setWCL(String wcl) {
            WCL = wcl;
        }

        public String getCB() {
            return CB;
        }

        public void setCB(String cb) {
            CB = cb;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Must stay Serializable, because InfoBean is Serializable and holds a list of these; a
         * non-serializable DataBean would make writing an InfoBean with data throw
         * NotSerializableException.
         */
        public static class DataBean  implements Serializable {

            private String WFSJ;
            private String WFDZ;
            private String WFJF;
            private String WFJE;
            private String wfId;
            private String WFTP;
            private String status;

            public String getWfId() {
                return wfId;
            }

            public void setWfId(String wfId) {
                this.wfId = wfId;
            }

            public String getWFDZ() {
                return WFDZ;
            }

            public void setWFDZ(String wfdz) {
                WFDZ = wfdz;
            }

            public String getWFSJ() {
                return WFSJ;
            }

            public void setWFSJ(String wfsj) {
                WFSJ = wfsj;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }


            public String getWFJF() {
                return WFJF;
            }

            public void setWFJF(String wfjf) {
                WFJF = wfjf;
            }

            public String getWFJE() {
                return WFJE;
            }

            public void setWFJE(String wfje) {
                WFJE = wfje;
            }

            public String getWFTP() {
                return WFTP;
            }

            public void setWFTP(String wftp) {
                WFTP = wftp;
            }
        }
    }

    /**
     * Shares name and jzId with HomepageWFBean.JzInfoBean but adds sfzNum, authentication and
     * LJKF; the two are unrelated types, so values move between them only by copying field by
     * field.
     */
    public static class JzInfoBean implements Serializable {

        private String name;
        private String sfzNum;
        private String jzId;
        private String authentication;
        /**
         * Spelled LJKF, not LJFK as in InfoBean; the two names differ only in letter order.
         */
        private String LJKF;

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

        public String getSfzNum() {
            return sfzNum;
        }

        public void setSfzNum(String sfzNum) {
            this.sfzNum = sfzNum;
        }

        public String getAuthentication() {
            return authentication;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public String getLJKF() {
            return LJKF;
        }

        public void setLJKF(String ljkf) {
            LJKF = ljkf;
        }
    }
}
