/*
 * Carries seven string values for one vehicle record, set and read through plain getter and setter
 * pairs with no checks, so any field may be null or empty. toString lists every field for logging.
 */
package com.app.jxt.bean;

public class CarInfoBean {
	private String SYR;
	private String SJHM;
	private String YXQZ;
	private String QZBFQZ;
	private String HPHM;
	private String CLSBDH;
	private String BDID;

	public String getSYR() {
		return SYR;
	}

	public void setSYR(String SYR) {
		this.SYR = SYR;
	}

	public String getSJHM() {
		return SJHM;
	}

	public void setSJHM(String SJHM) {
		this.SJHM = SJHM;
	}

	public String getYXQZ() {
		return YXQZ;
	}

	public void setYXQZ(String YXQZ) {
		this.YXQZ = YXQZ;
	}

	public String getQZBFQZ() {
		return QZBFQZ;
	}

	public void setQZBFQZ(String QZBFQZ) {
		this.QZBFQZ = QZBFQZ;
	}

	public String getHPHM() {
		return HPHM;
	}

	public void setHPHM(String HPHM) {
		this.HPHM = HPHM;
	}

	public String getCLSBDH() {
		return CLSBDH;
	}

	public void setCLSBDH(String CLSBDH) {
		this.CLSBDH = CLSBDH;
	}

	public String getBDID() {
		return BDID;
	}

	public void setBDID(String BDID) {
		this.BDID = BDID;
	}

	/**
	 * Prints fields in declaration order; string concatenation renders an unset field as the text
	 * null rather than throwing.
	 */
	@Override
	public String toString() {
		return "CarInfoBean [SYR=" + SYR +
				", SJHM=" + SJHM +
				", YXQZ=" + YXQZ +
				", QZBFQZ=" + QZBFQZ +
				", HPHM=" + HPHM +
				", CLSBDH=" + CLSBDH +
				", BDID=" + BDID +
				"]";
	}
}
