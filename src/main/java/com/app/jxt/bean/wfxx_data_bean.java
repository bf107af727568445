/*
 * Holds one row of a wfxx record as five strings, read and written through plain accessors;
 * wfxx_data_bean0 keeps a list of these rows. toString prints all five fields.
 */
package com.app.jxt.bean;

public class wfxx_data_bean {
	private String ID ;
	private String WFSJ ;
	private String XWMS ;
	private String WFJF ;
	private String FKJE ;

	/**
	 * Unset fields print as null.
	 */
	@Override
	public String toString() {
		return "wfxx_data_bean [ID=" + ID + ", WFSJ=" + WFSJ + ", XWMS="
				+ XWMS + ", WFJF=" + WFJF + ", FKJE=" + FKJE + "]";
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		this.ID = iD;
	}

	public String getWFSJ() {
		return WFSJ;
	}

	public void setWFSJ(String wFSJ) {
		this.WFSJ = wFSJ;
	}

	public String getXWMS() {
		return XWMS;
	}

	public void setXWMS(String xWMS) {
		this.XWMS = xWMS;
	}

	public String getWFJF() {
		return WFJF;
	}

	public void setWFJF(String wFJF) {
		this.WFJF = wFJF;
	}

	public String getFKJE() {
		return FKJE;
	}

	public void setFKJE(String fKJE) {
		this.FKJE = fKJE;
	}

}
