// Stand-in for httpclientandroidlib (ch.boye.httpclientandroidlib, a repackaged Apache HttpClient),
// which no registry serves for this code: the client interface.
package ch.boye.httpclientandroidlib.client;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.methods.HttpGet;
import ch.boye.httpclientandroidlib.conn.ClientConnectionManager;

import java.io.IOException;

public interface HttpClient {

    HttpResponse execute(HttpGet request) throws IOException;

    ClientConnectionManager getConnectionManager();
}
