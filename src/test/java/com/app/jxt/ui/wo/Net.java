package com.app.jxt.ui.wo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The tests' side of the backend stand-in: answers to give, the requests sent since start(). */
final class Net {
	private static final List<File> written = new ArrayList<>();
	private static long mark;

	private Net() {
	}

	/** Forgets the requests logged so far and removes the answers of the last test. */
	static void start() {
		for (File f : written) f.delete();
		written.clear();
		mark = new File(System.getProperty("backend.log")).length();
	}

	/** Answers hostAndPath (with @query for one exact query) with body, plus header lines. */
	static void answer(String hostAndPath, String body, String... headers) throws IOException {
		File f = new File(System.getProperty("backend.data"), hostAndPath);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), body.getBytes(StandardCharsets.UTF_8));
		written.add(f);
		if (headers.length > 0) {
			File h = new File(f.getPath() + ".headers");
			Files.write(h.toPath(), String.join("\n", headers).getBytes(StandardCharsets.UTF_8));
			written.add(h);
		}
	}

	/** The requests logged since start(). */
	static String log() throws IOException {
		File f = new File(System.getProperty("backend.log"));
		if (!f.isFile()) return "";
		try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
			byte[] b = new byte[(int) (r.length() - mark)];
			r.seek(mark);
			r.readFully(b);
			return new String(b, StandardCharsets.UTF_8);
		}
	}

	/** Runs the main looper until done says true (at most 10 s). */
	static void await(Callable<Boolean> done) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) return;
		}
		throw new AssertionError("timed out; requests:\n" + log());
	}
}
