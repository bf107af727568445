package com.app.jxt.bean;

import java.util.List;

/**
 * Violations per vehicle: rows is the count (a number as text) and data the vehicles.
 */
public class WeiZhangBean {

	private String rows;
	private List<wfxx_data_bean0> data;

	public String getRows() {
		return rows;
	}

	public List<wfxx_data_bean0> getData() {
		return data;
	}
}
