// Stand-in for httpclientandroidlib (ch.boye.httpclientandroidlib, a repackaged Apache HttpClient),
// which no registry serves for this code: the client's connection manager.
package ch.boye.httpclientandroidlib.conn;

public interface ClientConnectionManager {

    void shutdown();
}
