package com.app.jxt.upgrade.bean;

/**
 * A membership offer row: its name (one), price (two) and amount to pay (three).
 */
public class GouMaiHuiYuanBean {

    private String one;
    private String two;
    private String three;

    public String getOne() {
        return one;
    }

    public String getTwo() {
        return two;
    }

    public String getThree() {
        return three;
    }
}
