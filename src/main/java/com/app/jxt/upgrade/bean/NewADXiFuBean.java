package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Floating ad of the home tab and the check-and-pay screen (ad server): status "200" is success;
 * data.rows[i] holds the image URL, the page URL and the ad id reported to the statistics.
 */
public class NewADXiFuBean {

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
            private String xtbfdgg_id;
            private String img;
            private String url;

            public String getXtbfdgg_id() {
                return xtbfdgg_id;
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
