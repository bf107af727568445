/*
 * A three-level data tree: the top level holds a status string, a message, an int wfgg and a list
 * of InfoBean. Each InfoBean holds its own string fields and a list of DataBean. Every level
 * implements Serializable and the nested types are static, so the whole tree can go through Java
 * serialization as long as the List objects assigned to it are serializable too. Every accessor
 * reads or writes its field directly, with no validation and no copying.
 */
package com.app.jxt.upgrade.bean;

import java.io.Serializable;
import java.util.List;

public class JZChaJiaoInitBean implements Serializable {

    private String status;
    private String msg;
    /**
     * wfgg is a primitive int, so it reads 0 until setWfgg is called. The String fields read null
     * instead, which means an unset wfgg looks the same as a real 0.
     */
    private int wfgg;
    /**
     * The list stays null until setInfo is called. getInfo returns this same list object, so
     * adding to or removing from the result changes the bean itself.
     */
    private List<InfoBean> info;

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

    /**
     * Declared static, so each InfoBean carries no hidden reference to an outer JZChaJiaoInitBean
     * and can be serialized or built on its own.
     */
    public static class InfoBean implements Serializable {
        /**
         * These field names keep their exact mixed case. Any serializer or mapper that matches
         * keys to field names binds to these spellings, so renaming a field changes what fills it.
         */
        private String XM;
        private String jzId;
        private String DABH;
        private String sfzNum;
        private String LJJF;
        private String authentication;
        private String LJFK;
        private String WCL;
        private String LJKF;
        /**
         * Same rules as the outer info list: it is null until set, and the getter hands back the
         * stored list itself.
         */
        private List<DataBean> data;

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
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

        public void setDABH(String DABH) {
            this.DABH = DABH;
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

        public String getLJKF() {
            return LJKF;
        }

        public void setLJKF(String LJKF) {
            this.LJKF = LJKF;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Also static and Serializable, which keeps the bottom level of the tree serializable
         * along with the two levels above it.
         */
        public static class DataBean implements Serializable{

            private String WFDZ;
            private String WFSJ;
            /**
             * This status belongs to one DataBean. It is separate from the top-level status and is
             * never read or set from it.
             */
            private String status;
            private String wfId;
            private String WFJF;
            private String WFJE;
            private String WFTP;

            public String getWfId() {
                return wfId;
            }

            public void setWfId(String wfId) {
                this.wfId = wfId;
            }

            public String getWFDZ() {
                return WFDZ;
            }

            public void setWFDZ(String WFDZ) {
                this.WFDZ = WFDZ;
            }

            public String getWFSJ() {
                return WFSJ;
            }

            public void setWFSJ(String WFSJ) {
                this.WFSJ = WFSJ;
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

            public void setWFJF(String WFJF) {
                this.WFJF = WFJF;
            }

            public String getWFJE() {
                return WFJE;
            }

            public void setWFJE(String WFJE) {
                this.WFJE = WFJE;
            }

            public String getWFTP() {
                return WFTP;
            }

            public void setWFTP(String WFTP) {
                this.WFTP = WFTP;
            }
        }
    }
}
