package com.app.jxt.bean;

/**
 * A district of the profile screen's region picker; shown by SectionAdapter by its name.
 */
public class SectionBean {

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
