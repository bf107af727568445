/*
 * Carries one message-centre entry as five string fields behind plain getters and setters, with no
 * logic of its own; every field, the read flag included, is plain text that reads as null until
 * set.
 */
package com.app.jxt.businessFragment;

/**
 * A message of the message centre; mRedPoint "0" is unread, "1" read.
 */
public class MessageBean {

    private String id;
    private String title;
    private String time;
    private String msg;
    /**
     * Held as text, so callers compare it as a string; nothing here limits it to "0" or "1", and
     * any other value is stored as given.
     */
    private String mRedPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getmRedPoint() {
        return mRedPoint;
    }

    public void setmRedPoint(String mRedPoint) {
        this.mRedPoint = mRedPoint;
    }
}
