// Stand-in for httpclientandroidlib (ch.boye.httpclientandroidlib, a repackaged Apache HttpClient),
// which no registry serves for this code: sends the request with
// java.net.HttpURLConnection (so the JVM's proxy and trust store settings apply) and reads the
// whole answer, error answers included; once its connection manager is shut down it sends nothing.
package ch.boye.httpclientandroidlib.impl.client;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.HttpClient;
import ch.boye.httpclientandroidlib.client.methods.HttpGet;
import ch.boye.httpclientandroidlib.conn.ClientConnectionManager;

import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicStatusLine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class DefaultHttpClient implements HttpClient {

    private volatile boolean shutDown;

    @Override
    public ClientConnectionManager getConnectionManager() {
        return () -> shutDown = true;
    }

    @Override
    public HttpResponse execute(HttpGet request) throws IOException {
        if (shutDown) {
            throw new IllegalStateException("Connection pool shut down");
        }
        HttpURLConnection conn = (HttpURLConnection) request.getURI().toURL().openConnection();
        try {
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        body.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                }
            }
            ByteArrayEntity entity = new ByteArrayEntity(body.toByteArray());
            entity.setContentType(conn.getContentType());
            return new HttpResponse(new BasicStatusLine(HttpVersion.HTTP_1_1, code, conn.getResponseMessage()), entity);
        } finally {
            conn.disconnect();
        }
    }
}
