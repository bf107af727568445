/*
 * Holds a status string and news rows. Unlike the read-only beans, DataBean has setters for id,
 * title, img_type, imgPath and contentUrl, so rows can also be built or changed in code.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * News and notices of the home tab: status "00" (or "04": nothing), data rows by img_type "1".."4"
 * ("4" is an ad row made by the fragments, opening contentUrl).
 */
public class HpNewBean {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * time and visit have no setters, so a row built by hand keeps them null.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String time;
        private String visit;
        /**
         * A string, so test the type with equals, e.g. equals("4"). It stays null on a hand-built
         * row until setImg_type runs.
         */
        private String img_type;
        /**
         * setImgPath stores the given list itself without copying, so later changes to that list
         * show in the row.
         */
        private List<String> imgPath;
        private String contentUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public String getVisit() {
            return visit;
        }

        public String getImg_type() {
            return img_type;
        }

        public void setImg_type(String img_type) {
            this.img_type = img_type;
        }

        public List<String> getImgPath() {
            return imgPath;
        }

        public void setImgPath(List<String> imgPath) {
            this.imgPath = imgPath;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }
    }
}
