package com.welnerio.callback;

/**
 * GET请求回调: onSuccess gets the answer body as a String.
 */
public interface HttpCallback {

	void onSuccess(Object body);

	void onFail(String errorMsg);
}
