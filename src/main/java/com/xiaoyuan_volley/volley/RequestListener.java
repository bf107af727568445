package com.xiaoyuan_volley.volley;

import com.android.volley.VolleyError;

/**
 * Receives the body of an answer as text, on the main thread.
 */
public interface RequestListener {

	void requestSuccess(String result);

	void requestError(VolleyError e);
}
