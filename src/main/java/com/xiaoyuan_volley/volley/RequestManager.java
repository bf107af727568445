package com.xiaoyuan_volley.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the app. It is made on the first request, from that
 * request's Context.
 */
public class RequestManager {

	private static RequestQueue mRequestQueue;

	private RequestManager() {
	}

	static synchronized void addRequest(Context context, Request<?> request) {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
		}
		mRequestQueue.add(request);
	}

	/** Cancels every request tagged with tag (IRequest tags them with the calling Context). */
	public static synchronized void cancelAll(Object tag) {
		if (mRequestQueue != null) {
			mRequestQueue.cancelAll(tag);
		}
	}
}
