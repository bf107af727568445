// Stand-in for JsBridge's CallBackFunction, which no registry serves for this code.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
