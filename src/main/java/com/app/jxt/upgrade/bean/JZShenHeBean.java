/*
 * Holds request rows of HPHM, SFZMHM, SYR, XM, state and msg strings, read only through getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Licence certification requests (loadJz): state "0" pending, "1" passed, "-1" refused with msg.
 */
public class JZShenHeBean {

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
         * Match the three states with equals on strings.
         */
        private String state;
        /**
         * Any row may lack it and read null, so check it before showing it, even on a "-1" row.
         */
        private String msg;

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

        public String getMsg() {
            return msg;
        }
    }
}
