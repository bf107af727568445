// Stand-in for the Umeng micro-community SDK, which can't be had here: its request callbacks.
package com.umeng.comm.core.listeners;

import com.umeng.comm.core.nets.Response;

public class Listeners {

    public abstract static class SimpleFetchListener<T> {
        public abstract void onComplete(T response);
    }

    public interface CommListener {
        void onStart();

        void onComplete(Response response);
    }
}
