package com.welnerio.lib.json.stream;

import java.io.Writer;

/**
 * Gson's JsonWriter, which writes the JSON text.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter {

	public JsonWriter(Writer out) {
		super(out);
	}
}
