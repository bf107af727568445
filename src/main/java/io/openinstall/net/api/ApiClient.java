/*
 * Sends one POST per call and turns every outcome into an ApiResponse. The parameters are
 * URL-encoded into a query string appended to url, the body is written as UTF-8 text, and a 200
 * answer is read in full and handed to ApiResponse.parse. A non-200 status or an IOException
 * becomes ApiResponse.error with a descriptive text, so callers check the result code instead of
 * catching exceptions.
 */
package io.openinstall.net.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Posts to the SDK's server: the parameters go in the query, the body as text.
 */
public class ApiClient {

    /** The flag's meaning lies in the SDK's other handlers; stats pass false and get a plain client. */
    public static ApiClient create(boolean flag) {
        // The flag is not read; each call returns a new client that holds no state.
        return new ApiClient();
    }

    public ApiResponse post(String url, Map params, String body) {
        HttpURLConnection connection = null;
        try {
            StringBuilder query = new StringBuilder();
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                // The first pair opens the query with '?' and later pairs join with '&'. Keys go
                // in as their toString, unencoded, and a null value becomes an empty string: {a=1,
                // b=null} gives "?a=1&b=".
                query.append(query.length() == 0 ? '?' : '&').append(key).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(url + query).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // The status is checked before reading, so the body of a failing answer is never
            // parsed; a 404 gives the message "HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return ApiResponse.error("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                answer.write(buffer, 0, n);
            }
            in.close();
            return ApiResponse.parse(answer.toString("UTF-8"));
        } catch (IOException e) {
            return ApiResponse.error(e.toString());
        } finally {
            // This runs on every path, including the early error returns, so the connection is
            // released each time.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
