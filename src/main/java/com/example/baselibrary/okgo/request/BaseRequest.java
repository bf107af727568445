/*
 * A fluent request builder whose self type R lets tag and params return the concrete GetRequest or
 * PostRequest. execute calls onStart, builds the OkHttp request through the subclass's newRequest,
 * adds the stored PHP session as a Cookie header, and enqueues it on the OkGo client. Every later
 * callback is posted to OkGo's main-thread Handler, so the callback sees them on the main thread
 * in order.
 */
package com.example.baselibrary.okgo.request;

import android.os.Handler;

import com.app.jxt.util.MyPreference;
import com.app.jxt.util.Utils;
import com.example.baselibrary.okgo.OkGo;
import com.example.baselibrary.okgo.callback.AbsCallback;
import com.example.baselibrary.okgo.model.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

/**
 * What GetRequest and PostRequest share: url, tag, params, and execute, which sends the request on
 * OkHttp's threads and calls the callback on the main thread: onStart (at once), then onSuccess
 * for a 2xx answer the callback could read or onError otherwise, then onFinish. A cancelled request
 * (OkGo.cancelTag) calls nothing more.
 */
public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {

    protected final String url;
    /**
     * A LinkedHashMap keeps params in insertion order for the query. Putting the same key again
     * replaces its value but keeps its first position.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    /**
     * Package-private, so requests are made through the subclasses and OkGo.get or OkGo.post.
     */
    BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        // The unchecked cast holds because each subclass passes itself as R.
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** The OkHttp request to send, without its tag. */
    abstract Request.Builder newRequest();

    /** url with params added to its query. */
    String urlWithParams() {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The separator is chosen again for each param. With no "?" one is added. With a "?"
            // an "&" is added unless the url already ends in "?" or "&". For example, "a?x=1"
            // gives "a?x=1&k=v", while "a" gives "a?k=v" and then "a?k=v&k2=v2".
            int q = sb.indexOf("?");
            if (q < 0) {
                sb.append('?');
            } else if (q != sb.length() - 1 && sb.charAt(sb.length() - 1) != '&') {
                sb.append('&');
            }
            try {
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                // Every Java platform must support UTF-8, so this branch cannot be reached.
                throw new AssertionError(ex);
            }
        }
        return sb.toString();
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        // onStart runs at once on the caller's thread, before the request is even built.
        callback.onStart();
        Request request;
        try {
            Request.Builder builder = newRequest().tag(tag);
            // The session is read on every execute, and getAppContext supplies a Context the
            // request does not have. An empty string means no session, and then no Cookie header
            // is sent.
            String session = MyPreference.getInstance(Utils.getAppContext()).getPhpSession(); // the PHP session IRequest keeps
            if (!session.isEmpty()) {
                builder.header("Cookie", session);
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            // not a valid http(s) url
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(new Response<T>(null));
                    callback.onFinish();
                }
            });
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads. A cancelled call also arrives in
        // onFailure.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // isSuccessful means a 200 to 299 status. convertResponse runs here, on the
                    // network thread, so reading the body or writing a file stays off the main
                    // thread.
                    if (response.isSuccessful()) {
                        deliver(call, true, callback.convertResponse(response));
                    } else {
                        deliver(call, false, null);
                    }
                } catch (Throwable t) {
                    // Any throw from convertResponse, including an I/O error while reading the
                    // body, becomes onError with a null body.
                    deliver(call, false, null);
                } finally {
                    // Closing releases the connection even when the body was not read or
                    // conversion failed.
                    response.close();
                }
            }

            private void deliver(final Call call, final boolean success, final T body) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs on the main thread at delivery time, so a cancel that
                        // comes after the network finished still suppresses onSuccess, onError and
                        // onFinish.
                        if (call.isCanceled()) {
                            return;
                        }
                        if (success) {
                            callback.onSuccess(new Response<>(body));
                        } else {
                            callback.onError(new Response<T>(null));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
