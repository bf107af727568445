package com.app.Xcjly.bean;

/** State of one transfer row: progress (0..1 while running) and its state text. */
public class ProBean {

    private float current;
    private String state;

    public float getCurrent() {
        return current;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
