package com.xiaoyuan_volley.volley;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of a request: the POST body, or the query of a GET.
 */
public class RequestParams {

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		params.put(key, value);
	}

	Map<String, String> getParams() {
		return params;
	}
}
