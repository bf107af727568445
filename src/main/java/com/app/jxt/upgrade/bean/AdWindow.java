/*
 * Holds a status string and a list of DataBean entries, each a link and an image path, read only
 * through getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Opening pop-up ad of MainActivity: status "00", data[0].imgpath (the picture) and data[0].link.
 */
public class AdWindow {

    private String status;
    /**
     * Null unless filled, so check it before reading get(0).
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String link;
        private String imgpath;

        public String getLink() {
            return link;
        }

        public String getImgpath() {
            return imgpath;
        }
    }
}
