// Stand-in for httpclientandroidlib (ch.boye.httpclientandroidlib, a repackaged Apache HttpClient),
// which no registry serves for this code: a GET of a url.
package ch.boye.httpclientandroidlib.client.methods;

import java.net.URI;

public class HttpGet {

    private final URI uri;

    /** Throws IllegalArgumentException when uri is not a valid URI. */
    public HttpGet(String uri) {
        this.uri = URI.create(uri);
    }

    public URI getURI() {
        return uri;
    }
}
