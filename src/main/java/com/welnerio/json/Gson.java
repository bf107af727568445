package com.welnerio.json;

/**
 * The owner the number adapters are made for. Like Gson's own check, it rejects NaN and the
 * infinities, which JSON can't hold.
 */
public final class Gson {

	static void checkValidFloatingPoint(Gson owner, double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
		}
	}
}
