// Stand-in for httpclientandroidlib (ch.boye.httpclientandroidlib, a repackaged Apache HttpClient),
// which no registry serves for this code: reads an entity as text,
// handing on to Apache httpcore's EntityUtils (the entity's charset, ISO-8859-1 when none).
package ch.boye.httpclientandroidlib.util;

import org.apache.http.HttpEntity;

import java.io.IOException;

public final class EntityUtils {

    private EntityUtils() {
    }

    public static String toString(HttpEntity entity) throws IOException {
        return org.apache.http.util.EntityUtils.toString(entity);
    }
}
