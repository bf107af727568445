/*
 * Holds certification requests as DataBean rows of HPHM, SFZMHM, SYR, XM and state strings, read
 * only through getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Vehicle certification requests: state "0" pending, "1" passed, "-1" refused.
 */
public class CLShenHeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String HPHM;
        private String SFZMHM;
        private String SYR;
        private String XM;
        /**
         * Text, not a number: "-1" must be matched with equals, and a null state matches none of
         * the three values.
         */
        private String state;

        public String getHPHM() {
            return HPHM;
        }

        public String getSFZMHM() {
            return SFZMHM;
        }

        public String getSYR() {
            return SYR;
        }

        public String getXM() {
            return XM;
        }

        public String getState() {
            return state;
        }
    }
}
