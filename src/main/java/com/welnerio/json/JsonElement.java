/*
 * Root of the JSON tree types; the scalar getters throw UnsupportedOperationException naming the
 * subclass unless overridden, and toString serializes the element leniently through
 * JsonElementWriter.
 */
package com.welnerio.json;

import com.welnerio.lib.json.internal.JsonElementWriter;
import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
	public Number getAsNumber() {
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	public String getAsString() {
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	public boolean getAsBoolean() {
		throw new UnsupportedOperationException(getClass().getSimpleName());
	}

	public final JsonPrimitive getAsJsonPrimitive() {
		// Checks the runtime type first, so a non-primitive fails with a descriptive
		// IllegalStateException rather than a ClassCastException.
		if (!(this instanceof JsonPrimitive)) {
			throw new IllegalStateException("This is not a JSON Primitive.");
		}
		return (JsonPrimitive) this;
	}

	@Override
	public String toString() {
		try {
			StringWriter stringWriter = new StringWriter();
			JsonWriter jsonWriter = new JsonWriter(stringWriter);
			jsonWriter.setLenient(true);
			JsonElementWriter.write(this, jsonWriter);
			return stringWriter.toString();
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
