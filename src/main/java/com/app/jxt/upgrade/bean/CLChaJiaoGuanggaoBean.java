package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Ad of the check-and-pay and payment-result screens: data[0] holds the image path, the
 * event type (2 opens eventValue as a page) and the event value.
 */
public class CLChaJiaoGuanggaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgPath;
        private int eventType;
        private String eventValue;

        public String getImgPath() {
            return imgPath;
        }

        public int getEventType() {
            return eventType;
        }

        public String getEventValue() {
            return eventValue;
        }
    }
}
