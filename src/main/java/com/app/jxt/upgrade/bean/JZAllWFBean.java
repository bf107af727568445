/*
 * Holds status, msg and a single InfoBean whose nine String fields sit beside a List of DataBean
 * records of seven Strings each. Unlike HomepageWFBean and CLChaJiaoInitBean, info is one object
 * rather than a list, and none of these classes implements Serializable. Getters return stored
 * references unchanged, so every field is null until its setter runs, and a list passed to setData
 * stays shared with the caller.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

public class JZAllWFBean {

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
     * Static nested, so it can be filled and passed around without an enclosing JZAllWFBean.
     */
    public static class InfoBean {

        private String XM;
        private String jzId;
        private String sfzNum;
        private String DABH;
        private String authentication;
        private String LJJF;
        /**
         * LJKF and LJFK (the next field) are separate values whose names differ only in the order
         * of two letters, so getLJKF and getLJFK are easy to swap by mistake.
         */
        private String LJKF;
        private String LJFK;
        private String WCL;
        /**
         * Null until setData runs, so check getData() before looping over it.
         */
        private List<DataBean> data;

        public String getXM() {
            return XM;
        }

        /**
         * The parameter xm differs from the field XM in case, so the assignment writes the field
         * without this.
         */
        public void setXM(String xm) {
            XM = xm;
        }

        public String getJzId() {
            return jzId;
        }

        public void setJzId(String jzId) {
            this.jzId = jzId;
        }

        public String getDABH() {
            return DABH;
        }

        public void setDABH(String dabh) {
            DABH = dabh;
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

        public String getLJKF() {
            return LJKF;
        }

        public void setLJKF(String ljkf) {
            LJKF = ljkf;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * The fields are declared in a different order from DataBean in the other beans, but the
         * names and types match; declaration order does not change how these accessors behave.
         */
        public static class DataBean {

            private String WFTP;
            private String WFSJ;
            private String WFDZ;
            private String status;
            private String WFJF;
            private String WFJE;
            private String wfId;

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

            /**
             * Returns the stored String as is, with no check of its format.
             */
            public String getWFTP() {
                return WFTP;
            }

            public void setWFTP(String wftp) {
                WFTP = wftp;
            }
        }
    }
}
