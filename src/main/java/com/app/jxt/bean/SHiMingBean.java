package com.app.jxt.bean;

/**
 * Answer of Certification_user (real-name check): status "00" is success, msg the message.
 */
public class SHiMingBean {

	private String status;
	private String msg;

	public String getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}
}
