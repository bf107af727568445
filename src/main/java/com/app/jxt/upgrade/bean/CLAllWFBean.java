/*
 * Wraps one InfoBean holding an HPHM string and a list of rows. Each row keeps WFDZ, WFJE, WFJF,
 * WFSJ, status and wfId as strings.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Violations of one vehicle (CLAllWFActivity): info.HPHM and info.data, one row per violation
 * (status "0" is unpaid).
 */
public class CLAllWFBean {

    /**
     * Null when the answer has no info object, so check getInfo() before calling getData() on it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String HPHM;
        private List<DataBean> data;

        public String getHPHM() {
            return HPHM;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String WFDZ;
            /**
             * Amounts and counts are strings, so arithmetic needs parsing, which throws
             * NumberFormatException on empty or non-numeric text.
             */
            private String WFJE;
            private String WFJF;
            private String WFSJ;
            /**
             * A string, so test it with equals("0"), not ==.
             */
            private String status;
            private String wfId;

            public String getWFDZ() {
                return WFDZ;
            }

            public String getWFJE() {
                return WFJE;
            }

            public String getWFJF() {
                return WFJF;
            }

            public String getWFSJ() {
                return WFSJ;
            }

            public String getStatus() {
                return status;
            }

            public String getWfId() {
                return wfId;
            }
        }
    }
}
