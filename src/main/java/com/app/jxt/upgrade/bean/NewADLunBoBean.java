package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Top carousel ads of the home tab (ad server): status "200" is success;
 * data.rows[i] holds the image URL, the page URL and the ad id reported to the statistics.
 */
public class NewADLunBoBean {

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
            private String lungg_id;
            private String img;
            private String url;

            public String getLungg_id() {
                return lungg_id;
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
