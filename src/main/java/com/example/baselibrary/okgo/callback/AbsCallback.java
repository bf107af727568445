package com.example.baselibrary.okgo.callback;

import com.example.baselibrary.okgo.model.Progress;
import com.example.baselibrary.okgo.model.Response;

/**
 * Callback of a request. convertResponse runs on a network thread; the others run on the main
 * thread.
 */
public abstract class AbsCallback<T> {

    /** Called when the request is executed, on the calling thread. */
    public void onStart() {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    /** Called after onSuccess or onError. */
    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Turns a 2xx answer into the body given to onSuccess; a throw leads to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
