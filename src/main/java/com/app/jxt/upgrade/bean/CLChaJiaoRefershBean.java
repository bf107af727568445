package com.app.jxt.upgrade.bean;

/**
 * Answer of cl_one_query_ws: the refreshed vehicle, which replaces its entry of
 * CLChaJiaoInitBean.
 */
public class CLChaJiaoRefershBean {

    private CLChaJiaoInitBean.InfoBean info;

    public CLChaJiaoInitBean.InfoBean getInfo() {
        return info;
    }
}
