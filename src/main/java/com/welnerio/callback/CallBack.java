/*
 * Reports the outcome of setup: a failure message or the OKSetUpResult.
 */
package com.welnerio.callback;

import com.welnerio.others.OKSetUpResult;

/**
 * 初始化结果回调
 */
public interface CallBack {

	void onFail(String msg);

	void onSuccess(OKSetUpResult result);
}
