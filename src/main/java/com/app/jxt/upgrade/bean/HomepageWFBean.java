/*
 * Holds a status, a msg, an int wfgg and two lists. The first holds InfoBean entries, each with
 * String totals and its own list of DataBean records; the second holds JzInfoBean entries with
 * only a name and a jzId. The shape mirrors CLChaJiaoInitBean, but none of these classes is
 * Serializable and the nested InfoBean and JzInfoBean carry fewer fields, so converting between
 * the two means copying field by field. Each getter returns the stored reference, and each field
 * is null (0 for wfgg) until its setter runs.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * 首页接口返回所有数据
 */
public class HomepageWFBean {

    private String status;
    private String msg;
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int wfgg;
    /**
     * Nothing initialises this list, so callers must handle null before looping.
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
     * Hands back the same list object, so edits made through it change this bean.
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
     * A static nested type with no link to the outer bean; it differs from
     * CLChaJiaoInitBean.InfoBean by lacking sfzNum, authentication and mobile.
     */
    public static class InfoBean {

        private String HPHM;
        private String SYR;
        private String LJJF;
        private String LJFK;
        private String WCL;
        private String CB;
        private String clId;
        /**
         * Each InfoBean owns its own list, so records are grouped per InfoBean rather than held in
         * one flat list at the top.
         */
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

        public void setHPHM(String hphm) {
            HPHM = hphm;
        }

        public String getSYR() {
            return SYR;
        }

        public void setSYR(String syr) {
            SYR = syr;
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
         * Has the same seven String fields as FeiBenRenbenCheWfBean.WFXX but is a separate class,
         * so an instance of one cannot be assigned to the other.
         */
        public static class DataBean {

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
     * Holds only name and jzId; CLChaJiaoInitBean.JzInfoBean adds three more fields.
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
