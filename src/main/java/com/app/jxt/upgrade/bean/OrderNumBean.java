package com.app.jxt.upgrade.bean;

/**
 * Answer of wf_order: info.serialNo and info.totalAmount of the new order; telBind "1" when a
 * phone is bound.
 */
public class OrderNumBean {

    private String telBind;
    private InfoBean info;

    public String getTelBind() {
        return telBind;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String serialNo;
        private String totalAmount;

        public String getSerialNo() {
            return serialNo;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
