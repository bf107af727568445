/*
 * Stand-in for the product's servers (api.service.example, ad.service.example, down.service.example,
 * http://203.0.113.10:8081, ... every host the code names), which can't be had here.
 *
 * A plain HTTP proxy on 127.0.0.1. Plain requests arrive with absolute URLs ("GET http://host/path?q");
 * HTTPS arrives as "CONNECT host:443", which it answers with 200 and then ends TLS itself with the
 * certificate in target/backend/keystore.p12 (made here with the JDK's keytool; its subject alternative
 * names are every host named by an http(s):// URL under src/main, plus 127.0.0.1, localhost and
 * 203.0.113.10); target/backend/truststore.jks holds that certificate for the app's JVM to trust.
 * A CONNECT whose first byte is no TLS handshake is read as plain HTTP.
 *
 * Answers come from the data folder, read on each request (system property backend.data, default
 * target/backend/data):
 *   DATA/<host>/<path>           the answer for host + path, as written in the URL (no decoding);
 *                                <host> is host:port when the port is not the scheme's default
 *   DATA/<host>/<path>/_         the same, used when <path> must also be a folder (longer paths under
 *                                it), and for the path "/" (DATA/<host>/_)
 *   <answer file>@<raw query>    a more specific answer for that exact query ('/' in it written %2F)
 *   <answer file>.headers        optional extra response header lines, e.g. "Set-Cookie: PHPSESSID=abc"
 * The body is the file as given; the content type is JSON when it starts with { or [, else taken from
 * the extension of the URL path. No file: 404 with an empty body.
 *
 * Every request is appended to the log (system property backend.log, default
 * target/backend/requests.log) as one block, written at once:
 *   >>> METHOD URL
 *   Cookie: ...              (when sent)
 *   Content-Type: ...        (when sent)
 *   <empty line>
 *   body bytes as sent (form or multipart text)
 *   <<< status answer-file   (404 without a file)
 *
 * Run on its own: java -cp target/test-classes backend.Backend PORT DATA LOG (from the project folder).
 */
package backend;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import javax.net.ssl.*;

public class Backend {
	public static final String PASSWORD = "changeit";
	static final File DIR = new File("target/backend").getAbsoluteFile();
	public static final File KEYSTORE = new File(DIR, "keystore.p12"), TRUSTSTORE = new File(DIR, "truststore.jks");

	final ServerSocket server;
	final SSLSocketFactory tls;

	/** Starts listening on 127.0.0.1:port (0: a free port) in daemon threads. */
	public Backend(int port) throws Exception {
		keystore();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) { ks.load(in, PASSWORD.toCharArray()); }
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		tls = ctx.getSocketFactory();
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		thread(() -> { while (true) { Socket s = server.accept(); thread(() -> connection(s)); } });
		warmUp();
	}

	/**
	 * One TLS handshake through the proxy at start: the JDK's TLS classes set themselves up on first use
	 * from the security providers of that moment, and Robolectric later puts Conscrypt first, whose EC
	 * parameters they can't take.
	 */
	void warmUp() throws Exception {
		KeyStore trust = KeyStore.getInstance("JKS");
		try (InputStream in = new FileInputStream(TRUSTSTORE)) { trust.load(in, PASSWORD.toCharArray()); }
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trust);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(null, tmf.getTrustManagers(), null);
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port())) {
			s.getOutputStream().write("CONNECT localhost:443 HTTP/1.1\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			while (!readLine(s.getInputStream()).isEmpty()) { }
			((SSLSocket) ctx.getSocketFactory().createSocket(s, "localhost", 443, false)).startHandshake();
		}
	}

	public int port() { return server.getLocalPort(); }

	interface Job { void run() throws Exception; }

	static void thread(Job job) {
		Thread t = new Thread(() -> { try { job.run(); } catch (Exception ignored) { } }, "backend");
		t.setDaemon(true);
		t.start();
	}

	/** Makes the keystore and truststore with keytool unless they exist for the same hosts. */
	static synchronized void keystore() throws Exception {
		Set<String> hosts = new TreeSet<>(Arrays.asList("localhost", "127.0.0.1", "203.0.113.10", "*.service.example"));
		Pattern url = Pattern.compile("https?://([A-Za-z0-9][A-Za-z0-9.-]*[A-Za-z0-9])");
		Path src = Paths.get("src/main");
		if (Files.isDirectory(src)) try (Stream<Path> files = Files.walk(src)) {
			for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".xml"))::iterator) {
				Matcher m = url.matcher(new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1));
				while (m.find()) hosts.add(m.group(1).toLowerCase(Locale.ROOT));
			}
		}
		StringBuilder san = new StringBuilder("SAN=");
		for (String h : hosts) san.append(san.length() > 4 ? "," : "").append(h.matches("[0-9.]+") ? "ip:" : "dns:").append(h);
		File stamp = new File(DIR, "hosts.txt");
		if (KEYSTORE.isFile() && TRUSTSTORE.isFile() && stamp.isFile()
				&& new String(Files.readAllBytes(stamp.toPath()), StandardCharsets.UTF_8).equals(san.toString())) return;
		DIR.mkdirs();
		File cert = new File(DIR, "backend.crt");
		for (File f : new File[] {KEYSTORE, TRUSTSTORE, cert, stamp}) f.delete();
		keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
				"-dname", "CN=backend stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
				"-keystore", KEYSTORE.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
		keytool("-exportcert", "-rfc", "-alias", "backend", "-keystore", KEYSTORE.getPath(), "-storepass", PASSWORD, "-file", cert.getPath());
		keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(), "-storetype", "JKS",
				"-keystore", TRUSTSTORE.getPath(), "-storepass", PASSWORD);
		Files.write(stamp.toPath(), san.toString().getBytes(StandardCharsets.UTF_8));
	}

	static void keytool(String... args) throws Exception {
		List<String> cmd = new ArrayList<>();
		cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(p.getInputStream(), out);
		if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
	}

	void connection(Socket socket) throws Exception {
		try (Socket s = socket) {
			InputStream raw = s.getInputStream();
			String line = readLine(raw); // unbuffered: nothing of a tunnel may be read ahead
			if (line == null) return;
			if (!line.startsWith("CONNECT ")) {
				requests(line, new BufferedInputStream(raw), s.getOutputStream(), "");
				return;
			}
			String target = line.split(" ")[1];
			while (!readLine(raw).isEmpty()) { }
			s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			s.getOutputStream().flush();
			int first = raw.read();
			if (first < 0) return;
			InputStream consumed = new ByteArrayInputStream(new byte[] {(byte) first});
			if (first == 0x16) {
				try (SSLSocket t = (SSLSocket) tls.createSocket(s, consumed, true)) {
					InputStream in = new BufferedInputStream(t.getInputStream());
					requests(readLine(in), in, t.getOutputStream(), "https://" + target.replaceFirst(":443$", ""));
				}
			} else {
				InputStream in = new BufferedInputStream(new SequenceInputStream(consumed, raw));
				requests(readLine(in), in, s.getOutputStream(), "http://" + target.replaceFirst(":80$", ""));
			}
		}
	}

	/** Reads keep-alive requests; origin is "" for absolute URLs, else scheme://host[:port] of a tunnel. */
	void requests(String line, InputStream in, OutputStream out, String origin) throws Exception {
		while (line != null && !line.isEmpty()) {
			String[] part = line.split(" ");
			Map<String, String> headers = new HashMap<>();
			for (String h; !(h = readLine(in)).isEmpty(); ) {
				int colon = h.indexOf(':');
				if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
			}
			answer(part[0], origin + part[1], headers, body(in, headers), out);
			if ("close".equalsIgnoreCase(headers.get("connection"))) return;
			line = readLine(in);
		}
	}

	static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
			for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) body.write(readN(in, n));
			while (!readLine(in).isEmpty()) { }
		} else if (headers.containsKey("content-length")) {
			body.write(readN(in, Integer.parseInt(headers.get("content-length"))));
		}
		return body.toByteArray();
	}

	void answer(String method, String url, Map<String, String> headers, byte[] body, OutputStream out) throws IOException {
		File data = new File(System.getProperty("backend.data", "target/backend/data"));
		URL u = new URL(url);
		String path = u.getPath().isEmpty() ? "/" : u.getPath();
		String host = u.getHost().toLowerCase(Locale.ROOT) + (u.getPort() < 0 || u.getPort() == u.getDefaultPort() ? "" : ":" + u.getPort());
		File file = new File(data, host + path);
		if (file.isDirectory()) file = new File(file, "_");
		if (u.getQuery() != null) {
			File q = new File(file.getPath() + "@" + u.getQuery().replace("/", "%2F"));
			if (q.isFile()) file = q;
		}
		boolean found = file.isFile();
		byte[] answer = found ? Files.readAllBytes(file.toPath()) : new byte[0];
		StringBuilder head = new StringBuilder(found ? "HTTP/1.1 200 OK\r\n" : "HTTP/1.1 404 Not Found\r\n");
		head.append("Content-Type: ").append(contentType(path, answer)).append("\r\nContent-Length: ").append(answer.length).append("\r\n");
		File extra = new File(file.getPath() + ".headers");
		if (found && extra.isFile())
			for (String h : Files.readAllLines(extra.toPath(), StandardCharsets.UTF_8)) if (!h.trim().isEmpty()) head.append(h.trim()).append("\r\n");
		head.append("\r\n");

		ByteArrayOutputStream log = new ByteArrayOutputStream();
		StringBuilder text = new StringBuilder(">>> ").append(method).append(' ').append(url).append('\n');
		if (headers.containsKey("cookie")) text.append("Cookie: ").append(headers.get("cookie")).append('\n');
		if (headers.containsKey("content-type")) text.append("Content-Type: ").append(headers.get("content-type")).append('\n');
		log.write(text.append('\n').toString().getBytes(StandardCharsets.UTF_8));
		log.write(body);
		String where = found ? " " + data.toPath().toAbsolutePath().relativize(file.toPath().toAbsolutePath()) : "";
		log.write(((body.length > 0 ? "\n" : "") + "<<< " + (found ? 200 : 404) + where + "\n").getBytes(StandardCharsets.UTF_8));
		File logFile = new File(System.getProperty("backend.log", "target/backend/requests.log"));
		synchronized (Backend.class) {
			if (logFile.getParentFile() != null) logFile.getParentFile().mkdirs();
			try (FileOutputStream f = new FileOutputStream(logFile, true)) { log.writeTo(f); }
		}

		out.write(head.toString().getBytes(StandardCharsets.UTF_8));
		if (!"HEAD".equals(method)) out.write(answer);
		out.flush();
	}

	static String contentType(String path, byte[] body) {
		String start = new String(body, 0, Math.min(body.length, 64), StandardCharsets.ISO_8859_1).trim();
		if (start.startsWith("{") || start.startsWith("[")) return "application/json; charset=utf-8";
		String name = path.substring(path.lastIndexOf('/') + 1);
		String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
		switch (ext) {
			case "json": return "application/json; charset=utf-8";
			case "html": case "htm": return "text/html; charset=utf-8";
			case "xml": return "text/xml; charset=utf-8";
			case "txt": return "text/plain; charset=utf-8";
			case "jpg": case "jpeg": return "image/jpeg";
			case "png": return "image/png";
			case "gif": return "image/gif";
			case "webp": return "image/webp";
			case "apk": return "application/vnd.android.package-archive";
			case "mp4": return "video/mp4";
			case "mp3": return "audio/mpeg";
			case "pdf": return "application/pdf";
			case "zip": return "application/zip";
			default: return start.startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
		}
	}

	/** A CRLF- or LF-ended line (ISO-8859-1), without the ending; null at end of stream. */
	static String readLine(InputStream in) throws IOException {
		StringBuilder b = new StringBuilder();
		for (int c; (c = in.read()) != '\n'; ) {
			if (c < 0) return b.length() == 0 ? null : b.toString();
			if (c != '\r') b.append((char) c);
		}
		return b.toString();
	}

	static byte[] readN(InputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		for (int off = 0, r; off < n; off += r) if ((r = in.read(b, off, n - off)) < 0) throw new EOFException();
		return b;
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
	}

	/** java -cp target/test-classes backend.Backend PORT DATA LOG */
	public static void main(String[] args) throws Exception {
		if (args.length > 1) System.setProperty("backend.data", new File(args[1]).getAbsolutePath());
		if (args.length > 2) System.setProperty("backend.log", new File(args[2]).getAbsolutePath());
		Backend b = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("backend on 127.0.0.1:" + b.port() + "; run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + b.port()
				+ " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + b.port() + " -Djavax.net.ssl.trustStore=" + TRUSTSTORE
				+ " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
		Thread.currentThread().join();
	}
}
