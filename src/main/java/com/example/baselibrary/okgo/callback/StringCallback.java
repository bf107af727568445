package com.example.baselibrary.okgo.callback;

/**
 * Gives the body as text (the charset of its Content-Type, UTF-8 by default).
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
