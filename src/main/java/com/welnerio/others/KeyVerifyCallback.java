/*
 * Interprets the key-verification response for DriverUtil.verifyKey. Result code 10000 stores
 * result.applicationId in DriveSettings and creates a MotionExtractStore with a SetUpCallback,
 * which reports the final outcome to the caller's CallBack. Any other code forwards the server's
 * reason to onFail. Unparseable JSON or missing fields fail with a fixed message, and transport
 * failures pass straight through.
 */
package com.welnerio.others;

import com.welnerio.callback.CallBack;
import com.welnerio.callback.HttpCallback;
import com.welnerio.storage.MotionExtractStore;

import org.json.JSONException;
import org.json.JSONObject;

final class KeyVerifyCallback implements HttpCallback {
	
	private final CallBack callBack;

	KeyVerifyCallback(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onSuccess(Object object) {
		try {
			JSONObject returnObject = new JSONObject(object.toString());
			if ("10000".equals(returnObject.getString("result_code"))) {
				DriveSettings.setApplicationId(returnObject.getJSONObject(
						"result").getString("applicationId"));
				new MotionExtractStore(DriverUtil.context, new SetUpCallback(this,callBack));
			} else {
				// 非10000code，key验证不通过
				callBack.onFail(returnObject.getString("reason"));
			}
		} catch (JSONException e) {
			callBack.onFail("json异常");
		}
	}

	@Override
	public void onFail(String errorMsg) {
		callBack.onFail(errorMsg);
	}
	
}
