package com.app.jxt.ui.wfcx;

import org.json.JSONArray;

/**
 * Violations of one vehicle as WeiFaAdapter reads them: plate, count, points, fine and the
 * violation rows (wfxx_data).
 */
public class WeiFaBean {

	private String hphm;
	private String rows;
	private String wfjf;
	private String fkje;
	private JSONArray json;

	public String getHphm() {
		return hphm;
	}

	public void setHphm(String hphm) {
		this.hphm = hphm;
	}

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public String getWfjf() {
		return wfjf;
	}

	public void setWfjf(String wfjf) {
		this.wfjf = wfjf;
	}

	public String getFkje() {
		return fkje;
	}

	public void setFkje(String fkje) {
		this.fkje = fkje;
	}

	public JSONArray getJson() {
		return json;
	}

	public void setJson(JSONArray json) {
		this.json = json;
	}
}
