/*
 * Serializes this package's JsonElement tree by turning it into a Gson tree and handing that to
 * Gson's Streams.write.
 */
package com.welnerio.lib.json.internal;

import com.google.gson.internal.Streams;
import com.welnerio.json.JsonArray;
import com.welnerio.json.JsonElement;
import com.welnerio.json.JsonObject;
import com.welnerio.json.JsonPrimitive;
import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a JsonElement tree: it is copied into Gson's tree, which Gson writes.
 */
public final class JsonElementWriter {

	public static void write(JsonElement element, JsonWriter writer) throws IOException {
		// Nothing is written until the whole tree has been converted.
		Streams.write(toGson(element), writer);
	}

	private static com.google.gson.JsonElement toGson(JsonElement element) {
		// A primitive already wraps a Gson value, which is reused as is.
		if (element instanceof JsonPrimitive) {
			return ((JsonPrimitive) element).value;
		}
		if (element instanceof JsonArray) {
			com.google.gson.JsonArray array = new com.google.gson.JsonArray();
			// Arrays and objects are converted item by item, recursively, in their iteration
			// order.
			for (Object item : (JsonArray) element) {
				array.add(toGson((JsonElement) item));
			}
			return array;
		}
		if (element instanceof JsonObject) {
			com.google.gson.JsonObject object = new com.google.gson.JsonObject();
			for (Object member : ((JsonObject) element).entrySet()) {
				Map.Entry entry = (Map.Entry) member;
				object.add((String) entry.getKey(), toGson((JsonElement) entry.getValue()));
			}
			return object;
		}
		// Any other element, and null, becomes JSON null.
		return com.google.gson.JsonNull.INSTANCE;
	}
}
