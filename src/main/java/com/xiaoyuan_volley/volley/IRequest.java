package com.xiaoyuan_volley.volley;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.app.jxt.util.MyPreference;
import com.xiaoyuan_volley.fragment.LoadingFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

/**
 * GET and form POST requests over Volley. Each request is tagged with the Context it is made from,
 * so RequestManager.cancelAll(context) drops it, and its answer arrives on the main thread.
 * The PHP session: the PHPSESSID cookie of an answer's Set-Cookie is kept in MyPreference and sent
 * back as Cookie on every later request (logout clears it there).
 */
public class IRequest {

	private static final String SESSION_COOKIE = "PHPSESSID=";

	private IRequest() {
	}

	/** GET; the listener gets the body as text. */
	public static void get(Context context, String url, RequestListener l) {
		send(context, Request.Method.GET, url, null, null, l);
	}

	/** GET with params added to the query; the listener gets the body as a JSON object. */
	public static void get(Context context, String url, RequestParams params, RequestJsonListener<?> l) {
		get(context, url, params, null, l);
	}

	/**
	 * As above; when progressTitle is given and the context is a FragmentActivity, a LoadingFragment
	 * is shown under that tag until the answer arrives.
	 */
	public static void get(Context context, String url, RequestParams params, String progressTitle,
			RequestJsonListener<?> l) {
		if (params != null) {
			Uri.Builder builder = Uri.parse(url).buildUpon();
			for (Map.Entry<String, String> e : params.getParams().entrySet()) {
				builder.appendQueryParameter(e.getKey(), e.getValue());
			}
			url = builder.build().toString();
		}
		send(context, Request.Method.GET, url, null, progressTitle, json(l));
	}

	/**
	 * POST with params as a form body. progressTitle works as in get (every caller passes null).
	 */
	public static void post(Context context, String url, String progressTitle, RequestParams params,
			RequestJsonListener<?> l) {
		send(context, Request.Method.POST, url, params, progressTitle, json(l));
	}

	private static RequestListener json(final RequestJsonListener<?> l) {
		return new RequestListener() {
			@Override
			public void requestSuccess(String result) {
				JSONObject json = null;
				if (result != null) {
					try {
						json = new JSONObject(result);
					} catch (JSONException e) {
						// not JSON: the listener gets null
					}
				}
				l.requestSuccess(json);
			}

			@Override
			public void requestError(VolleyError e) {
				l.requestError(e);
			}
		};
	}

	private static void send(Context context, int method, String url, final RequestParams params,
			String progressTitle, final RequestListener l) {
		final Context app = context.getApplicationContext();
		final LoadingFragment loading = showLoading(context, progressTitle);
		final String session = MyPreference.getInstance(app).getPhpSession(); // the session the request was made in
		StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				dismiss(loading);
				l.requestSuccess(response);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				dismiss(loading);
				l.requestError(error);
			}
		}) {
			@Override
			public Map<String, String> getHeaders() {
				if (TextUtils.isEmpty(session)) {
					return Collections.emptyMap();
				}
				return Collections.singletonMap("Cookie", session);
			}

			@Override
			protected Map<String, String> getParams() {
				return params == null ? null : params.getParams();
			}

			@Override
			protected Response<String> parseNetworkResponse(NetworkResponse response) {
				keepSession(app, response.headers.get("Set-Cookie"));
				String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
				String body = new String(response.data, Charset.forName(charset));
				return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
			}
		};
		request.setTag(context);
		request.setShouldCache(false);
		RequestManager.addRequest(context, request);
	}

	/** Keeps "PHPSESSID=value" from a Set-Cookie header value. */
	private static void keepSession(Context app, String setCookie) {
		if (setCookie == null) {
			return;
		}
		String cookie = setCookie.split(";", 2)[0].trim();
		if (cookie.regionMatches(true, 0, SESSION_COOKIE, 0, SESSION_COOKIE.length())) {
			MyPreference.getInstance(app).SetPhpSession(cookie);
		}
	}

	private static LoadingFragment showLoading(Context context, String tag) {
		if (tag == null || !(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
			return null;
		}
		LoadingFragment loading = new LoadingFragment();
		((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
				.add(loading, tag).commitAllowingStateLoss();
		return loading;
	}

	private static void dismiss(LoadingFragment loading) {
		if (loading != null && loading.isAdded()) {
			loading.dismissAllowingStateLoss();
		}
	}
}
