package com.app.jxt.upgrade.bean;

import java.util.List;

/**
 * Photos of a violation: data[i].route is a path under the API host.
 */
public class CLWFXQImageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String route;

        public String getRoute() {
            return route;
        }
    }
}
