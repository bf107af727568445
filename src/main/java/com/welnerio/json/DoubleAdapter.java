/*
 * Writes a Number as a JSON number after the owning Gson checks its double value, and writes JSON
 * null for a null input.
 */
package com.welnerio.json;

import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;

final class DoubleAdapter extends JsonAdapter<Number> {

    private Gson owner;

    DoubleAdapter(final Gson owner) {
        this.owner = owner;
    }

    @Override
    public final void write(final JsonWriter out, final Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        final double doubleValue = value.doubleValue();
        // Only the double form is checked; the original Number object is what gets written.
        Gson.checkValidFloatingPoint(this.owner, doubleValue);
        out.value(value);
    }
}
