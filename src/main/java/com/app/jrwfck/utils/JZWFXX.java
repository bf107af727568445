/*
 * Plain bean holding one record as strings: the picture address, time and place named in its
 * comments, plus WFJF, WFJE, an id and a status.
 */
package com.app.jrwfck.utils;

/**
 * Every field stays null until set, and values are kept as the given text with no parsing or
 * checks.
 */
public class JZWFXX {

	/**
	 * 违法图片网址
	 */
	private String WFTP;

	public String getWFTP() {
		return WFTP;
	}

	public void setWFTP(String value) {
		this.WFTP = value;
	}

	private String WFJF;

	public String getWFJF() {
		return WFJF;
	}

	public void setWFJF(String value) {
		this.WFJF = value;
	}

	private String WFJE;

	public String getWFJE() {
		return WFJE;
	}

	public void setWFJE(String value) {
		this.WFJE = value;
	}

	/**
	 * 违法时间
	 */
	private String WFSJ;

	public String getWFSJ() {
		return WFSJ;
	}

	public void setWFSJ(String value) {
		this.WFSJ = value;
	}

	/**
	 * 违法地点
	 */
	private String WFDZ;

	public String getWFDZ() {
		return WFDZ;
	}

	public void setWFDZ(String value) {
		this.WFDZ = value;
	}

	private String wfId;
	private String wfstatus;

	public String getWfId() {
		return wfId;
	}

	public void setWfId(String wfId) {
		this.wfId = wfId;
	}

	public String getWfstatus() {
		return wfstatus;
	}

	public void setWfstatus(String wfstatus) {
		this.wfstatus = wfstatus;
	}
}
