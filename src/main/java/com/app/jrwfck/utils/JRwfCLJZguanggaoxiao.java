/*
 * Keeps a third, independent copy of the shared string settings found in JRwfCLJZguanggao and
 * JRwfCLJZguanggaoda: one lazily built object holding image path, event type and event value in
 * wf_cl_ and wf_jz_ form.
 */
package com.app.jrwfck.utils;

public class JRwfCLJZguanggaoxiao {
	private JRwfCLJZguanggaoxiao() {
	}

	/**
	 * Null until getInstance first runs, then kept for the life of the process, since nothing
	 * resets it.
	 */
	private static JRwfCLJZguanggaoxiao instance = null;

	public static synchronized JRwfCLJZguanggaoxiao getInstance() {
		if (instance == null) {
			instance = new JRwfCLJZguanggaoxiao();
		}
		return instance;
	}

	private String wf_cl_imgpath = "";
	private String wf_jz_imgpath = "";
	private String wf_cl_guanggao = "5";
	private String wf_jz_guanggao = "6";
	private String wf_cl_eventtype = "";
	private String wf_jz_eventtype = "";
	private String wf_cl_eventvalue = "";
	private String wf_jz_eventvalue = "";

	/**
	 * Getters and setters just read and overwrite one field each; a later set replaces the earlier
	 * value for every holder of the instance.
	 */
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
