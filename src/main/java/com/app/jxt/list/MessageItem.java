/*
 * Holds one payment-record row as four strings with plain getters and setters; SlideAdapter builds
 * its two text lines from them and turns the msg status code into a readable label.
 */
package com.app.jxt.list;

/**
 * 缴费记录的一行：订单号（title）、时间、状态（msg）、号牌号码。
 */
public class MessageItem {
    private String title;
    private String time;
    private String msg;
    private String HPHM;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getHPHM() {
        return HPHM;
    }

    public void setHPHM(String HPHM) {
        this.HPHM = HPHM;
    }
}
