/*
 * Writes a Number as a JSON number after the owning Gson checks its float value, and writes JSON
 * null for a null input.
 */
package com.welnerio.json;

import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;

final class FloatAdapter extends JsonAdapter<Number> {

    private Gson owner;

    FloatAdapter(final Gson owner) {
        this.owner = owner;
    }

    @Override
    public final void write(final JsonWriter out, final Number value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        final float floatValue = value.floatValue();
        // Only the float form is checked; the original Number object is what gets written.
        Gson.checkValidFloatingPoint(this.owner, floatValue);
        out.value(value);
    }

}
