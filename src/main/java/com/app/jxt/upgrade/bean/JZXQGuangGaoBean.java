package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Ad of the licence detail screens: data[0] holds the image path, the event type ("2" opens
 * eventValue), the introduction and the event value.
 */
public class JZXQGuangGaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgPath;
        private String eventType;
        private String introduction;
        private String eventValue;

        public String getImgPath() {
            return imgPath;
        }

        public String getEventType() {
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
