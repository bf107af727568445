package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Second banner of HomeFragment: status "00", data sorted by weight; link is the page to open.
 */
public class HomepageBannerTwo {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgpath;
        private String weight;
        private String link;

        public String getImgpath() {
            return imgpath;
        }

        public String getWeight() {
            return weight;
        }

        public String getLink() {
            return link;
        }
    }
}
