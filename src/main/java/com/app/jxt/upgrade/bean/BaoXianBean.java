/*
 * Holds a status string and one DataBean per vehicle, with license_no, car_owner, logo, login_id
 * and frame_number, all strings read only through getters.
 */
package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Vehicles offered an insurance quote (get_cl_list): status "00" and one data row per vehicle.
 */
public class BaoXianBean {

    private String status;
    /**
     * Null until filled, and possibly empty; each entry is one row, kept in list order.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String license_no;
        private String car_owner;
        private String logo;
        private String login_id;
        private String frame_number;

        public String getLicense_no() {
            return license_no;
        }

        public String getCar_owner() {
            return car_owner;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogin_id() {
            return login_id;
        }

        public String getFrame_number() {
            return frame_number;
        }
    }
}
