package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Ad of the vehicle detail screen: data[0] holds the image path, the event type (2 opens
 * eventValue), the introduction and the event value.
 */
public class CLXQGuangGaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgPath;
        private int eventType;
        private String introduction;
        private String eventValue;

        public String getImgPath() {
            return imgPath;
        }

        public int getEventType() {
            return eventType;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getEventValue() {
            return eventValue;
        }
    }
}
