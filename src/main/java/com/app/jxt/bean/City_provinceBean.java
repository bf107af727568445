package com.app.jxt.bean;

/**
 * Province row of j_city_province (id, name), filled by ProvinceDao.
 */
public class City_provinceBean {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
