package com.welnerio.lib.json.internal.tree;

import com.welnerio.json.JsonElement;
import com.welnerio.json.JsonNull;
import com.welnerio.json.JsonPrimitive;
import com.welnerio.lib.json.stream.JsonWriter;

import java.io.StringWriter;

/**
 * Builds a JsonElement instead of text, from the single value an adapter writes (null, a number
 * or a string).
 */
public final class JsonTreeWriter extends JsonWriter {

	private JsonElement product = JsonNull.INSTANCE;

	public JsonTreeWriter() {
		super(new StringWriter());
	}

	public JsonElement get() {
		return product;
	}

	@Override
	public JsonWriter nullValue() {
		product = JsonNull.INSTANCE;
		return this;
	}

	@Override
	public JsonWriter value(String value) {
		product = value == null ? JsonNull.INSTANCE : new JsonPrimitive(new com.google.gson.JsonPrimitive(value));
		return this;
	}

	@Override
	public JsonWriter value(Number value) {
		product = value == null ? JsonNull.INSTANCE : new JsonPrimitive(new com.google.gson.JsonPrimitive(value));
		return this;
	}
}
