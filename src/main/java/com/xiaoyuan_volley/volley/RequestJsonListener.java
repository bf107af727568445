package com.xiaoyuan_volley.volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Receives an answer parsed as a JSON object, on the main thread. The type parameter is not used:
 * callers write both RequestJsonListener&lt;JSONObject&gt; and RequestJsonListener&lt;Object&gt;,
 * and both get the JSONObject. requestSuccess gets null when the body is no JSON object.
 */
public interface RequestJsonListener<T> {

	void requestSuccess(JSONObject result);

	void requestError(VolleyError e);
}
