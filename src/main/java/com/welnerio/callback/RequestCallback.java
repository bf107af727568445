package com.welnerio.callback;

/**
 * 上传token请求回调: onSuccess gets the answer body as a String.
 */
public interface RequestCallback {

	void onSuccess(Object body);

	void onFailure(String message);
}
