package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Ads mixed into the home news lists (ad server): status "200" is success;
 * data.rows[i] holds the image URL, the page URL and the ad id reported to the statistics.
 */
public class NewsADBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String lbgg_id;
            private String title;
            private String img;
            private String url;

            public String getLbgg_id() {
                return lbgg_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
