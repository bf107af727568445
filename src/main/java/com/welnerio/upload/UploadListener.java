package com.welnerio.upload;

import org.json.JSONObject;

/**
 * 文件上传监听: onSuccess gets the server's JSON answer.
 */
public abstract class UploadListener {

	public abstract void onProgress(long current, long total);

	public abstract void onError(Exception e);

	public abstract void onSuccess(JSONObject answer);
}
