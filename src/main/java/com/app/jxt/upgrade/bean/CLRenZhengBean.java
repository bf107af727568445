/*
 * Holds the certification list as DataBean rows carrying clId, HPHM, LJJF, LJFK, authentication
 * and CB, each a string read through a getter.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Vehicles of the certification list (getCertCarByUserId): authentication "1" is certified.
 */
public class CLRenZhengBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String clId;
        private String HPHM;
        /**
         * LJJF and LJFK are text and must be parsed before any sum.
         */
        private String LJJF;
        private String LJFK;
        /**
         * A string, so a test for "1" needs equals("1"), which is false for null.
         */
        private String authentication;
        private String CB;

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

        public String getAuthentication() {
            return authentication;
        }

        public String getCB() {
            return CB;
        }
    }
}
