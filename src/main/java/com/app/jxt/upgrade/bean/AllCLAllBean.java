package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * All bound vehicles with their totals (CLAllActivity): data rows carry the plate and the
 * counts as numbers; num[i].clId is the vehicle id of row i.
 */
public class AllCLAllBean {

    private List<DataBean> data;
    private List<NumBean> num;

    public List<DataBean> getData() {
        return data;
    }

    public List<NumBean> getNum() {
        return num;
    }

    public static class DataBean {
        private int LJKF;
        private int LJJF;
        private int WCL;
        private String HPHM;

        public int getLJKF() {
            return LJKF;
        }

        public int getLJJF() {
            return LJJF;
        }

        public int getWCL() {
            return WCL;
        }

        public String getHPHM() {
            return HPHM;
        }
    }

    public static class NumBean {
        private String clId;

        public String getClId() {
            return clId;
        }
    }
}
