/*
 * Ordered list of JSON elements; the scalar getters unwrap a one-element array by delegating to
 * its sole element, and equality compares the element lists in order.
 */
package com.welnerio.json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
	private final List elements;

	public JsonArray() {
		this.elements = new ArrayList();
	}

	@Override
	public final Number getAsNumber() {
		// Only a single-element array converts, e.g. [5] yields 5, while [] or [1,2] throws
		// IllegalStateException.
		if (this.elements.size() == 1) {
			return ((JsonElement) this.elements.get(0)).getAsNumber();
		}
		throw new IllegalStateException();
	}

	public final void add(final JsonElement element) {
		JsonElement jsonElement;
		// Null is stored as JsonNull.INSTANCE, so the list never holds Java null.
		if (element == null) {
			jsonElement = JsonNull.INSTANCE;
		} else {
			jsonElement = element;
		}
		this.elements.add(jsonElement);
	}

	@Override
	public final String getAsString() {
		if (this.elements.size() == 1) {
			return ((JsonElement) this.elements.get(0)).getAsString();
		}
		throw new IllegalStateException();
	}

	@Override
	public final boolean getAsBoolean() {
		if (this.elements.size() == 1) {
			return ((JsonElement) this.elements.get(0)).getAsBoolean();
		}
		throw new IllegalStateException();
	}

	@Override
	public final boolean equals(final Object o) {
		return o == this || (o instanceof JsonArray && ((JsonArray) o).elements.equals(this.elements));
	}

	@Override
	public final int hashCode() {
		return this.elements.hashCode();
	}

	@Override
	public final Iterator iterator() {
		return this.elements.iterator();
	}
}
