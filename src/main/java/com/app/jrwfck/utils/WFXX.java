/*
 * Plain bean for one violation record, every value a string: id, place, time, handling status,
 * amount, points and picture URL, with a toString that prints them all.
 */
package com.app.jrwfck.utils;

public class WFXX {
	/**
	 * Prints fields in a different order from their declaration, with the id last; a field never
	 * set appears as the text null, since string concatenation turns a null reference into "null".
	 */
	@Override
	public String toString() {
		return "WFXX [WF_WFDZ=" + WF_WFDZ + ", WF_WFSJ=" + WF_WFSJ
				+ ", WF_status=" + WF_status + ", WF_WFJE=" + WF_WFJE
				+ ", WF_WFJF=" + WF_WFJF + ", WF_WFTP=" + WF_WFTP + ", WF_WFID="
				+ WF_WFID + "]";
	}

	/**
	 * 违法编号
	 */
	private String WF_WFID;

	public String getWF_WFID() {
		return WF_WFID;
	}

	public void setWF_WFID(String value) {
		this.WF_WFID = value;
	}

	/**
	 * 违法地点
	 */
	private String WF_WFDZ;

	public String getWF_WFDZ() {
		return WF_WFDZ;
	}

	public void setWF_WFDZ(String value) {
		this.WF_WFDZ = value;
	}

	/**
	 * 违法时间
	 */
	private String WF_WFSJ;

	public String getWF_WFSJ() {
		return WF_WFSJ;
	}

	public void setWF_WFSJ(String value) {
		this.WF_WFSJ = value;
	}

	/**
	 * 处理状态
	 */
	private String WF_status;

	public String getWF_status() {
		return WF_status;
	}

	public void setWF_status(String value) {
		this.WF_status = value;
	}

	/**
	 * 违法金额
	 */
	private String WF_WFJE;

	public String getWF_WFJE() {
		return WF_WFJE;
	}

	public void setWF_WFJE(String value) {
		this.WF_WFJE = value;
	}

	/**
	 * 违法记分
	 */
	private String WF_WFJF;

	public String getWF_WFJF() {
		return WF_WFJF;
	}

	public void setWF_WFJF(String value) {
		this.WF_WFJF = value;
	}

	/**
	 * 违法图片网址
	 */
	private String WF_WFTP;

	public String getWF_WFTP() {
		return WF_WFTP;
	}

	public void setWF_WFTP(String value) {
		this.WF_WFTP = value;
	}
}
