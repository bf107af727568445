package com.app.jxt.bean;

/**
 * A city of the profile screen's region picker; shown by CityAdapter by its name.
 */
public class CityBean {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
