/*
 * Performs one blocking HTTP GET on its own thread and reports through HttpCallback. A 200
 * response passes the body as a string to onSuccess, any other status passes a message with the
 * code to onFail, and any exception passes its message to onFail. A fresh client is built for each
 * run, and its connection manager is shut down in finally.
 */
package com.welnerio.others;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.HttpClient;
import ch.boye.httpclientandroidlib.client.methods.HttpGet;
import ch.boye.httpclientandroidlib.impl.client.DefaultHttpClient;
import ch.boye.httpclientandroidlib.util.EntityUtils;

import com.welnerio.callback.HttpCallback;

final class HttpGetThread extends Thread {

	private final String url;

	private final HttpCallback callback;

	HttpGetThread(String url, HttpCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {
		HttpClient httpClient2 = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse httpResponse = httpClient2.execute(httpGet);
			int statusCode = httpResponse.getStatusLine().getStatusCode();

			if (statusCode == 200) {
				String responseData = EntityUtils
						.toString(httpResponse.getEntity());
				callback.onSuccess(responseData);
			} else {
				callback.onFail("网络访问失败,错误代码：" + statusCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onFail(e.getMessage());
		} finally {
			httpClient2.getConnectionManager().shutdown();
		}
	}
}
