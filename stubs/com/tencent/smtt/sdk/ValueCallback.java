// Stand-in for the Tencent X5 web SDK, which no registry serves for this code.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
