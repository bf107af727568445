/*
 * Starts the stand-in for the product's servers (Backend) for a test run, outside Robolectric's sandbox
 * (a TLS server inside it fails), and points the JVM at it by settings only: http(s).proxyHost/proxyPort
 * and javax.net.ssl.trustStore(+Password). Registered with surefire as the JUnit listener
 * backend.BackendListener. Port: system property backend.port (default a free port). Tests write answers
 * under System.getProperty("backend.data") and read System.getProperty("backend.log"); both are set here
 * to absolute paths (target/backend/data, target/backend/requests.log) unless given.
 */
package backend;

import java.io.File;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class BackendListener extends RunListener {
	static Backend backend;

	@Override
	public void testRunStarted(Description description) throws Exception {
		synchronized (BackendListener.class) {
			if (backend != null) return;
			backend = new Backend(Integer.getInteger("backend.port", 0));
		}
		String port = String.valueOf(backend.port());
		System.setProperty("backend.data", new File(System.getProperty("backend.data", "target/backend/data")).getAbsolutePath());
		System.setProperty("backend.log", new File(System.getProperty("backend.log", "target/backend/requests.log")).getAbsolutePath());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", port);
		System.setProperty("javax.net.ssl.trustStore", Backend.TRUSTSTORE.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", Backend.PASSWORD);
	}
}
