package com.app.jxt.upgrade.bean;

/**
 * An address offered in a search list.
 */
public class SelectAddressBean {

    private String addressName;

    public String getAddressName() {
        return addressName;
    }
}
