/*
 * Holds one shared set of strings, an image path, event type and event value each in a wf_cl_ and
 * a wf_jz_ form; the private constructor makes every caller go through getInstance and so see the
 * same values.
 */
package com.app.jrwfck.utils;

public class JRwfCLJZguanggao {
	private JRwfCLJZguanggao() {
	}

	private static JRwfCLJZguanggao instance = null;

	/**
	 * Synchronized so that two threads arriving while instance is still null cannot each create an
	 * object.
	 */
	public static synchronized JRwfCLJZguanggao getInstance() {
		if (instance == null) {
			instance = new JRwfCLJZguanggao();
		}
		return instance;
	}

	/**
	 * Strings start empty, not null, so a getter read before any setter returns ""; setters store
	 * whatever they get, null included.
	 */
	private String wf_cl_imgpath = "";
	private String wf_jz_imgpath = "";
	private String wf_cl_guanggao = "5";
	private String wf_jz_guanggao = "6";
	private String wf_cl_eventtype = "";
	private String wf_jz_eventtype = "";
	private String wf_cl_eventvalue = "";
	private String wf_jz_eventvalue = "";

	public String getWf_cl_imgpath() {
		return wf_cl_imgpath;
	}

	public void setWf_cl_imgpath(String wf_cl_imgpath) {
		this.wf_cl_imgpath = wf_cl_imgpath;
	}

	public String getWf_jz_imgpath() {
		return wf_jz_imgpath;
	}

	public void setWf_jz_imgpath(String wf_jz_imgpath) {
		this.wf_jz_imgpath = wf_jz_imgpath;
	}

	public String getWf_cl_eventtype() {
		return wf_cl_eventtype;
	}

	public void setWf_cl_eventtype(String wf_cl_eventtype) {
		this.wf_cl_eventtype = wf_cl_eventtype;
	}

	public String getWf_jz_eventtype() {
		return wf_jz_eventtype;
	}

	public void setWf_jz_eventtype(String wf_jz_eventtype) {
		this.wf_jz_eventtype = wf_jz_eventtype;
	}

	public String getWf_cl_eventvalue() {
		return wf_cl_eventvalue;
	}

	public void setWf_cl_eventvalue(String wf_cl_eventvalue) {
		this.wf_cl_eventvalue = wf_cl_eventvalue;
	}

	public String getWf_jz_eventvalue() {
		return wf_jz_eventvalue;
	}

	public void setWf_jz_eventvalue(String wf_jz_eventvalue) {
		this.wf_jz_eventvalue = wf_jz_eventvalue;
	}

}
