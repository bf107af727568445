// Stand-in for the Tencent X5 web SDK, which no registry serves for this code: answers a
// certificate error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    /** Stops loading the page whose certificate failed. */
    void cancel();
}
