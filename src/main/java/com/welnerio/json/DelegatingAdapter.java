/*
 * Forwards writes to an adapter supplied later, so this placeholder can be handed out before the
 * real adapter exists.
 */
package com.welnerio.json;

import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;

final class DelegatingAdapter<T> extends JsonAdapter<T> {

    private JsonAdapter<T> delegate;

    /**
     * Binds once: a second call throws AssertionError, and write throws IllegalStateException
     * until this has run.
     */
    public final void setDelegate(final JsonAdapter<T> delegate) {
        if (this.delegate == null) {
            this.delegate = delegate;
            return;
        }
        throw new AssertionError();
    }

	@Override
	public void write(JsonWriter writer, T value) throws IOException {
        JsonAdapter<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
		delegate.write(writer, value);
    }
}
