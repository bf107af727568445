package com.welnerio.others;

/**
 * 初始化成功结果
 */
public class OKSetUpResult {

	private String driver_id;

	public String getDriver_id() {
		return driver_id;
	}

	public void setDriver_id(String driver_id) {
		this.driver_id = driver_id;
	}
}
