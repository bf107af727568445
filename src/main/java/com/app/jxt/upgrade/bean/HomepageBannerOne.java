/*
 * Holds a status string and banner rows with imgPath, weight, eventType and eventValue, all
 * strings behind getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Top banner of HomeFragment: status "00", data sorted by weight; eventType "2" opens
 * eventValue.
 */
public class HomepageBannerOne {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgPath;
        /**
         * Text, so sorting it as text puts "10" before "9"; numeric order needs parsing.
         */
        private String weight;
        /**
         * A string, unlike the int eventType of CLChaJiaoGuanggaoBean, so test it with
         * equals("2").
         */
        private String eventType;
        private String eventValue;

        public String getImgPath() {
            return imgPath;
        }

        public String getWeight() {
            return weight;
        }

        public String getEventType() {
            return eventType;
        }

        public String getEventValue() {
            return eventValue;
        }
    }
}
