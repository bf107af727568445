/*
 * Writes a Number as a JSON string from its toString(), e.g. 3.5 becomes "3.5", and null as JSON
 * null; the Gson argument is ignored.
 */
package com.welnerio.json;

import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;

final class NumberAsStringAdapter extends JsonAdapter<Number> {

	NumberAsStringAdapter(Gson gson) {

	}

	@Override
	public final void write(JsonWriter out, Number value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		out.value(value.toString());

	}

}
