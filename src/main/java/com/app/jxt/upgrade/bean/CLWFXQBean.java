/*
 * Pairs an int JFJE with an InfoBean of seven string fields for one violation, all exposed only
 * through getters.
 */
package com.app.jxt.upgrade.bean;

/**
 * Detail of one vehicle violation: info holds its fields, JFJE the late fee.
 */
public class CLWFXQBean {

    /**
     * A primitive, so it reads 0 when the answer omits it, not null. That 0 cannot be told apart
     * from an explicit zero.
     */
    private int JFJE;
    private InfoBean info;

    public int getJFJE() {
        return JFJE;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String WFSJ;
        private String WFDZ;
        private String WFXW;
        private String WFMS;
        private String WFDM;
        private String WFJF;
        /**
         * Unlike JFJE this is a string, so combining the two needs parsing first.
         */
        private String WFJE;

        public String getWFSJ() {
            return WFSJ;
        }

        public String getWFDZ() {
            return WFDZ;
        }

        public String getWFXW() {
            return WFXW;
        }

        public String getWFMS() {
            return WFMS;
        }

        public String getWFDM() {
            return WFDM;
        }

        public String getWFJF() {
            return WFJF;
        }

        public String getWFJE() {
            return WFJE;
        }
    }
}
