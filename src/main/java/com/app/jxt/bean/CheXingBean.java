package com.app.jxt.bean;

/**
 * Plate type row of j_cl_hpzl (id, name), filled by HPZLDao.
 */
public class CheXingBean {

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
