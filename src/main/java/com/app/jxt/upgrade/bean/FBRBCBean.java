/*
 * Holds a two-level list. Each DataBean row, with jzId, XM, SFZMHM, handleCount and SYFS, carries
 * its own list of InfoBean rows (clId, HPHM, LJJF, LJFK, WCL); all are strings behind getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Others' licences (data) with their vehicles (data[i].info).
 */
public class FBRBCBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String jzId;
        private String XM;
        private String SFZMHM;
        /**
         * A count kept as text, so parse it before comparing it with a number.
         */
        private String handleCount;
        private String SYFS;
        /**
         * Kept per row and possibly null or empty. For example, two rows whose info lists hold 1
         * and 3 entries give 4 vehicle rows in all.
         */
        private List<InfoBean> info;

        public String getJzId() {
            return jzId;
        }

        public String getXM() {
            return XM;
        }

        public String getSFZMHM() {
            return SFZMHM;
        }

        public String getHandleCount() {
            return handleCount;
        }

        public String getSYFS() {
            return SYFS;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean {
            private String clId;
            private String HPHM;
            private String LJJF;
            private String LJFK;
            /**
             * Like LJJF and LJFK, a string that needs parsing for arithmetic.
             */
            private String WCL;

            public String getClId() {
                return clId;
            }

            public String getHPHM() {
                return HPHM;
            }

            public String getLJJF() {
                return LJJF;
            }

            public String getLJFK() {
                return LJFK;
            }

            public String getWCL() {
                return WCL;
            }
        }
    }
}
