package com.app.jxt.bean;

/**
 * A province of the profile screen's region picker; shown by ProvienceAdapter by its name.
 */
public class ProvienceBean {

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
