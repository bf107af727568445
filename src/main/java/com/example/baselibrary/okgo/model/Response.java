package com.example.baselibrary.okgo.model;

/**
 * The outcome given to a callback: the converted body on success, null on error.
 */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
