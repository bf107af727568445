package com.app.jxt.bean;

/**
 * City row of j_city_city (id, name), filled by CityDao and listed by the city screens.
 */
public class City_Bean {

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
