package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/** The tests' side of the backend stand-in: the answers it is to give, the requests it logged, and waiting for replies. */
public final class StandIn {
	private static final List<File> written = new ArrayList<>();

	private StandIn() {
	}

	/** Answers host/path (any query), or host/path@query for one exact query, with body. */
	public static File answer(String hostPath, byte[] body) throws IOException {
		File f = new File(System.getProperty("backend.data"), hostPath);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), body);
		written.add(f);
		return f;
	}

	public static File answer(String hostPath, String body) throws IOException {
		return answer(hostPath, body.getBytes(StandardCharsets.UTF_8));
	}

	/** Removes the answers written so far, so that a test starts with none of an earlier one's. */
	public static void forgetAnswers() {
		for (File f : written) f.delete();
		written.clear();
	}

	/** Where the request log ends now. */
	public static long logEnd() {
		return new File(System.getProperty("backend.log")).length();
	}

	/** The requests logged since mark (a logEnd()). */
	public static String requestsSince(long mark) {
		try {
			byte[] all = Files.readAllBytes(new File(System.getProperty("backend.log")).toPath());
			return new String(all, (int) mark, (int) (all.length - mark), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Runs the main looper, moving its clock on by step each turn (zero: the clock stands), until done
	 * holds; fails with failure's text after timeoutMillis.
	 */
	public static void await(Callable<Boolean> done, Duration step, long timeoutMillis, Supplier<String> failure) throws Exception {
		for (long end = System.currentTimeMillis() + timeoutMillis; System.currentTimeMillis() < end; Thread.sleep(20)) {
			if (step.isZero()) shadowOf(Looper.getMainLooper()).idle();
			else shadowOf(Looper.getMainLooper()).idleFor(step);
			if (Boolean.TRUE.equals(done.call())) return;
		}
		throw new AssertionError(failure.get());
	}
}
