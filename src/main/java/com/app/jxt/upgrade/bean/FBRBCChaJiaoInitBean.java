/*
 * Holds an int wfgg and a single DataBeanX, which in turn holds String totals and a list of
 * DataBean entries. Unlike CLChaJiaoInitBean there is no status or msg, and the top-level field is
 * one object rather than a list. Reaching an entry takes getData().getData(): the first call
 * returns the DataBeanX and the second returns its List<DataBean>. Every class in the chain
 * implements Serializable, so a fully populated instance can be written with Java serialization as
 * long as the assigned list is itself serializable.
 */
package com.app.jxt.upgrade.bean;

import java.io.Serializable;
import java.util.List;

public class FBRBCChaJiaoInitBean  implements Serializable {

    /**
     * Primitive, so it defaults to 0 when never set.
     */
    private int wfgg;
    /**
     * Named data, like the list inside DataBeanX, but the types differ: here it is one object,
     * there it is a List.
     */
    private DataBeanX data;

    public int getWfgg() {
        return wfgg;
    }

    public void setWfgg(int wfgg) {
        this.wfgg = wfgg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static and Serializable; it must stay Serializable because it is reachable from the outer
     * bean's data field.
     */
    public static class DataBeanX implements Serializable {

        private String HPHM;
        private String SYR;
        private String LJJF;
        private String LJFK;
        private String CB;
        private String WCL;
        private String clId;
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

        public String getCB() {
            return CB;
        }

        public void setCB(String cb) {
            CB = cb;
        }

        public String getWCL() {
            return WCL;
        }

        public void setWCL(String wcl) {
            WCL = wcl;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Stores the given reference as is, so later changes to that list show through getData().
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean  implements Serializable {

            private String WFSJ;
            private String WFDZ;
            private String WFJF;
            private String WFJE;
            private String wfId;
            private String WFTP;
            private String status;
            /**
             * An upper-case field whose setter takes a mixed-case parameter, isCanDeal; the setter
             * assigns without this because the names differ in case.
             */
            private String IsCanDeal;
            /**
             * A String like every other field here; nothing ties its value to IsCanDeal, so the
             * two are set independently.
             */
            private String IsCanDealMsg;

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

            public String getIsCanDeal() {
                return IsCanDeal;
            }

            public void setIsCanDeal(String isCanDeal) {
                IsCanDeal = isCanDeal;
            }

            public String getIsCanDealMsg() {
                return IsCanDealMsg;
            }

            public void setIsCanDealMsg(String isCanDealMsg) {
                IsCanDealMsg = isCanDealMsg;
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
