/*
 * Holds status, msg and one InfoBean, which carries four Strings and a List of WFXX entries of
 * seven Strings each. The shape resembles CLChaJiaoInitBean, but info here is a single object
 * rather than a list, and the entry type is named WFXX rather than DataBean although its fields
 * match. Getters return stored references, and every field stays null until set.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, so adding Serializable here
 * alone would still fail once info is set.
 */
public class FeiBenRenbenCheWfBean {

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

    public static class InfoBean {

        private String HPHM;
        private String SYR;
        private String sfzNum;
        private String clId;
        /**
         * Named data but typed List<WFXX>, so code written against HomepageWFBean's List<DataBean>
         * will not accept it even though the element fields are the same.
         */
        private List<WFXX> data;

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

        public String getSfzNum() {
            return sfzNum;
        }

        public void setSfzNum(String sfzNum) {
            this.sfzNum = sfzNum;
        }

        /**
         * Returns the stored list, which is null until setData runs.
         */
        public List<WFXX> getData() {
            return data;
        }

        public void setData(List<WFXX> data) {
            this.data = data;
        }

        /**
         * Static, so a WFXX can be created without an InfoBean and added to the list afterwards.
         */
        public static class WFXX {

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
}
