/*
 * Lazily created singleton holding shared values. dataLaString is the formatted time that
 * fengzhuangleiXZG.fenzhuang compares against. jrTag is a string, and flag, read through getJrBag
 * and setJrBag, starts as true.
 */
package com.app.jxt.activity;

/**
 * 统一后台时间
 */

public class ruanyinyong {
	private static ruanyinyong instance;
	private String jrTag = "";
	private Boolean flag = true;
	private String dataLaString = "";

	public String getDataLaString() {
		return dataLaString;
	}

	public void setDataLaString(String dataLaString) {
		this.dataLaString = dataLaString;
	}

	private ruanyinyong() {
		super();
	}

	public static ruanyinyong getInstance() {
		if (instance == null) {
			instance = new ruanyinyong();
		}
		return instance;
	}

	public String getJrTag() {
		return jrTag;
	}

	public void setJrTag(String jrTag) {
		this.jrTag = jrTag;
	}

	public Boolean getJrBag() {
		return flag;
	}

	public void setJrBag(Boolean jrBag) {
		this.flag = jrBag;
	}

}
