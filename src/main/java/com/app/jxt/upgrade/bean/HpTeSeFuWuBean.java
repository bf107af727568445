package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Special-service tiles of the home tab: status "00", data[i] image and url.
 */
public class HpTeSeFuWuBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
