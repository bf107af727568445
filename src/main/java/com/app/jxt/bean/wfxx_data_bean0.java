/*
 * Groups a record header, ID, HPZL and HPHM, with a list of wfxx_data_bean rows and three summary
 * strings. The row count and the WFJF and FKJE totals are stored as given and never computed from
 * or checked against the list.
 */
package com.app.jxt.bean;

import java.util.ArrayList;

public class wfxx_data_bean0 {

	private String ID;
	private String HPZL;
	private String HPHM;
	private String wfxx_rows;
	private String wfxx_WFJF_count;
	private String wfxx_FKJE_count;
	private ArrayList<wfxx_data_bean> wfxx_data;

	/**
	 * ArrayList's toString calls each row's toString.
	 */
	@Override
	public String toString() {
		return "wfxx_data_bean0 [ID=" + ID + ", HPZL=" + HPZL + ", HPHM="
				+ HPHM + ", wfxx_rows=" + wfxx_rows + ", wfxx_WFJF_count="
				+ wfxx_WFJF_count + ", wfxx_FKJE_count=" + wfxx_FKJE_count
				+ ", wfxx_data=" + wfxx_data + "]";
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		this.ID = iD;
	}

	public String getHPZL() {
		return HPZL;
	}

	public void setHPZL(String hPZL) {
		this.HPZL = hPZL;
	}

	public String getHPHM() {
		return HPHM;
	}

	public void setHPHM(String hPHM) {
		this.HPHM = hPHM;
	}

	public String getWfxx_rows() {
		return wfxx_rows;
	}

	public void setWfxx_rows(String wfxx_rows) {
		this.wfxx_rows = wfxx_rows;
	}

	public String getWfxx_WFJF_count() {
		return wfxx_WFJF_count;
	}

	public void setWfxx_WFJF_count(String wfxx_WFJF_count) {
		this.wfxx_WFJF_count = wfxx_WFJF_count;
	}

	public String getWfxx_FKJE_count() {
		return wfxx_FKJE_count;
	}

	public void setWfxx_FKJE_count(String wfxx_FKJE_count) {
		this.wfxx_FKJE_count = wfxx_FKJE_count;
	}

	/**
	 * Returns the stored list itself, so changes made through the returned reference change this
	 * object's data; the setter likewise keeps the caller's list.
	 */
	public ArrayList<wfxx_data_bean> getWfxx_data() {
		return wfxx_data;
	}

	public void setWfxx_data(ArrayList<wfxx_data_bean> wfxx_data) {
		this.wfxx_data = wfxx_data;
	}
}
