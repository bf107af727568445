package com.app.jxt.ui.wo;

import backend.StandIn;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/** The tests' side of the backend stand-in: answers to give, the requests sent since start(). */
final class Net {
	private static long mark;

	private Net() {
	}

	/** Forgets the requests logged so far and removes the answers of the last test. */
	static void start() {
		StandIn.forgetAnswers();
		mark = StandIn.logEnd();
	}

	/** Answers hostAndPath (with @query for one exact query) with body, plus header lines. */
	static void answer(String hostAndPath, String body, String... headers) throws IOException {
		StandIn.answer(hostAndPath, body);
		if (headers.length > 0) StandIn.answer(hostAndPath + ".headers", String.join("\n", headers));
	}

	/** The requests logged since start(). */
	static String log() {
		return StandIn.requestsSince(mark);
	}

	/** Runs the main looper until done says true (at most 10 s). */
	static void await(Callable<Boolean> done) throws Exception {
		StandIn.await(done, Duration.ZERO, 10000, () -> "timed out; requests:\n" + log());
	}
}
