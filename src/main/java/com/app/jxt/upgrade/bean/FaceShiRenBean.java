package com.app.jxt.upgrade.bean;

/**
 * Face-check ticket of the online study screens: the verification token and its ticketId.
 */
public class FaceShiRenBean {

    private String token;
    private String ticketId;

    public String getToken() {
        return token;
    }

    public String getTicketId() {
        return ticketId;
    }
}
