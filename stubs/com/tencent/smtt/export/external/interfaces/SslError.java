// Stand-in for the Tencent X5 web SDK, which no registry serves for this code: the certificate
// error handed to WebViewClient.onReceivedSslError (the app reads nothing from it).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
