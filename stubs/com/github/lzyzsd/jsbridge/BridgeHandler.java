// Stand-in for JsBridge's BridgeHandler, which no registry serves for this code.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** Called with the data the page sent; the answer goes back through function. */
    void handler(String data, CallBackFunction function);
}
