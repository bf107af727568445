/*
 * Carries one violation code row as five independent string fields with plain getters and setters;
 * nothing here checks or converts a value, so each field stays null until its setter runs and then
 * holds whatever text it was given.
 */
package com.app.jxt.bean;

/**
 * Violation code row of j_cl_wf_wfxw, filled by WFXWDao.getWFXW.
 */
public class WFXWBean {

	private String wfxw;
	private String wfjf;
	private String xwms;
	private String wfnr;
	private String fkje;

	public String getWfxw() {
		return wfxw;
	}

	public void setWfxw(String wfxw) {
		this.wfxw = wfxw;
	}

	public String getWfjf() {
		return wfjf;
	}

	public void setWfjf(String wfjf) {
		this.wfjf = wfjf;
	}

	public String getXwms() {
		return xwms;
	}

	public void setXwms(String xwms) {
		this.xwms = xwms;
	}

	public String getWfnr() {
		return wfnr;
	}

	public void setWfnr(String wfnr) {
		this.wfnr = wfnr;
	}

	public String getFkje() {
		return fkje;
	}

	public void setFkje(String fkje) {
		this.fkje = fkje;
	}
}
