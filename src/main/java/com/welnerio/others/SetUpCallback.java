/*
 * Last step of key verification. A null setup result reports that the sensors do not meet the
 * requirements, and any other result reports success with an OKSetUpResult carrying
 * DriverUtil.getDriverId().
 */
package com.welnerio.others;

import com.welnerio.callback.CallBack;
import com.welnerio.callback.ResultCallback;

final class SetUpCallback implements ResultCallback {
	
	private final CallBack callBack;

	SetUpCallback(KeyVerifyCallback keyVerifyCallback, CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onResult(Object result) {
		// 初始化结果
		if (result == null) {
			callBack.onFail("传感器不满足条件");
		} else {
			OKSetUpResult okSetUpResult = new OKSetUpResult();
			okSetUpResult.setDriver_id(DriverUtil.getDriverId());
			callBack.onSuccess(okSetUpResult);
		}
	}
}
