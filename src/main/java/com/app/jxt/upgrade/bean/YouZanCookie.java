package com.app.jxt.upgrade.bean;

/**
 * Shop sign-in answer: data.cookie_key and data.cookie_value for the shop web view.
 */
public class YouZanCookie {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cookie_key;
        private String cookie_value;

        public String getCookie_key() {
            return cookie_key;
        }

        public String getCookie_value() {
            return cookie_value;
        }
    }
}
