/*
 * Holds its own shared set of strings, with the same fields and accessors as JRwfCLJZguanggao but
 * a separate static instance, so values set here are not visible through that class or
 * JRwfCLJZguanggaoxiao.
 */
package com.app.jrwfck.utils;

public class JRwfCLJZguanggaoda {
	private JRwfCLJZguanggaoda() {
	}

	private static JRwfCLJZguanggaoda instance = null;

	/**
	 * Creates the object on the first call and returns that same object afterwards; the lock keeps
	 * concurrent first calls from producing two.
	 */
	public static synchronized JRwfCLJZguanggaoda getInstance() {
		if (instance == null) {
			instance = new JRwfCLJZguanggaoda();
		}
		return instance;
	}

	/**
	 * Each field begins as an empty string, so reads before the matching setter yield "" rather
	 * than null.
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
