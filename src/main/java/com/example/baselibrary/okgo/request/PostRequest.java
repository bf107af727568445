package com.example.baselibrary.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A POST; its params are the form body, or, after isSpliceUrl(true), the url's query (the form
 * body is then empty).
 */
public class PostRequest<T> extends BaseRequest<T, PostRequest<T>> {

    private boolean spliceUrl;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isSpliceUrl(boolean spliceUrl) {
        this.spliceUrl = spliceUrl;
        return this;
    }

    @Override
    Request.Builder newRequest() {
        FormBody.Builder form = new FormBody.Builder();
        if (spliceUrl) {
            return new Request.Builder().url(urlWithParams()).post(form.build());
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url).post(form.build());
    }
}
