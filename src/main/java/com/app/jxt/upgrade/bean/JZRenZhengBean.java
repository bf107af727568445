/*
 * Holds certification rows of jzId, SFZMHM, LJJF and authentication strings, read only through
 * getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Licences of the certification list (getCertJzByUserId): authentication "1" is certified.
 */
public class JZRenZhengBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String jzId;
        private String SFZMHM;
        /**
         * LJJF is text, so parse it before arithmetic.
         */
        private String LJJF;
        /**
         * Compared as text; equals("1") is false for null and for any other value.
         */
        private String authentication;

        public String getJzId() {
            return jzId;
        }

        public String getSFZMHM() {
            return SFZMHM;
        }

        public String getLJJF() {
            return LJJF;
        }

        public String getAuthentication() {
            return authentication;
        }
    }
}
