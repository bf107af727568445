/*
 * Holds fifteen string fields for one person record, filled and read through getter and setter
 * pairs that store values as given, with no parsing or validation. Dates, points and other values
 * stay as strings, so callers must convert them. Every accessor is final, so a subclass can add
 * members but cannot change how any field is read or written.
 */
package com.app.jxt.bean;

public class IDcardbean {
	private String ID ;
	private String SFZMHM ;
	private String DABH ;
	private String phone ;
	private String province ;
	private String city ;
	private String DateTime ;
	private String XM ;
	private String LJJF ;
	private String JSZZT ;
	private String CCLZRQ ;
	private String XYTJRQ ;
	private String SYYXQS ;
	private String SYYXQZ ;
	private String JSZLX ;

	public final String getID() {
		return ID;
	}

	/**
	 * Each setter's parameter differs from its field only in case, so this.ID and id are distinct
	 * names; the assignment simply replaces the stored reference.
	 */
	public final void setID(String id) {
		this.ID = id;
	}

	public final String getSFZMHM() {
		return SFZMHM;
	}

	public final void setSFZMHM(String sFZMHM) {
		this.SFZMHM = sFZMHM;
	}

	public final String getDABH() {
		return DABH;
	}

	public final void setDABH(String dABH) {
		this.DABH = dABH;
	}

	public final String getPhone() {
		return phone;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getProvince() {
		return province;
	}

	public final void setProvince(String province) {
		this.province = province;
	}

	public final String getCity() {
		return city;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	/**
	 * DateTime is kept as a raw string with no enforced format, so sorting or comparing values
	 * depends on whatever text the caller stored.
	 */
	public final String getDateTime() {
		return DateTime;
	}

	public final void setDateTime(String dateTime) {
		this.DateTime = dateTime;
	}

	public final String getXM() {
		return XM;
	}

	public final void setXM(String xM) {
		this.XM = xM;
	}

	public final String getLJJF() {
		return LJJF;
	}

	public final void setLJJF(String lJJF) {
		this.LJJF = lJJF;
	}

	public final String getJSZZT() {
		return JSZZT;
	}

	public final void setJSZZT(String jSZZT) {
		this.JSZZT = jSZZT;
	}

	public final String getCCLZRQ() {
		return CCLZRQ;
	}

	public final void setCCLZRQ(String cCLZRQ) {
		this.CCLZRQ = cCLZRQ;
	}

	public final String getXYTJRQ() {
		return XYTJRQ;
	}

	public final void setXYTJRQ(String xYTJRQ) {
		this.XYTJRQ = xYTJRQ;
	}

	public final String getSYYXQS() {
		return SYYXQS;
	}

	public final void setSYYXQS(String sYYXQS) {
		this.SYYXQS = sYYXQS;
	}

	public final String getSYYXQZ() {
		return SYYXQZ;
	}

	public final void setSYYXQZ(String sYYXQZ) {
		this.SYYXQZ = sYYXQZ;
	}

	public final String getJSZLX() {
		return JSZLX;
	}

	public final void setJSZLX(String jSZLX) {
		this.JSZLX = jSZLX;
	}

	/**
	 * Prints all fifteen fields in declaration order, with unset ones shown as null.
	 */
	@Override
	public String toString() {
		return "IDcardbean [ID=" + ID + ", SFZMHM=" + SFZMHM + ", DABH="
				+ DABH + ", phone=" + phone + ", province=" + province
				+ ", city=" + city + ", DateTime=" + DateTime + ", XM=" + XM
				+ ", LJJF=" + LJJF + ", JSZZT=" + JSZZT + ", CCLZRQ=" + CCLZRQ
				+ ", XYTJRQ=" + XYTJRQ + ", SYYXQS=" + SYYXQS + ", SYYXQZ="
				+ SYYXQZ + ", JSZLX=" + JSZLX + "]";
	}


}
