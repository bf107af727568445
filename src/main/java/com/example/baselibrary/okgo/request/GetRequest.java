package com.example.baselibrary.okgo.request;

import okhttp3.Request;

/**
 * A GET; its params are added to the url's query.
 */
public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder newRequest() {
        return new Request.Builder().url(urlWithParams()).get();
    }
}
