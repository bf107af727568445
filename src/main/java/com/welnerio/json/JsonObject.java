/*
 * JSON object backed by an OrderedMap from property names to elements; equality and hash come from
 * that map.
 */
package com.welnerio.json;

import com.welnerio.lib.json.internal.OrderedMap;

import java.util.Set;

public final class JsonObject extends JsonElement {
	private final OrderedMap members;

	public JsonObject() {
		this.members = new OrderedMap();
	}

	public final void addProperty(final String propertyName, final JsonElement value) {
		JsonElement jsonElement;
		// Null is stored as JsonNull.INSTANCE, so a property set to null still appears in
		// entrySet.
		if (value == null) {
			jsonElement = JsonNull.INSTANCE;
		} else {
			jsonElement = value;
		}
		this.members.put(propertyName, jsonElement);
	}

	public final Set entrySet() {
		return this.members.entrySet();
	}

	@Override
	public final boolean equals(final Object o) {
		return o == this || (o instanceof JsonObject && ((JsonObject) o).members.equals(this.members));
	}

	@Override
	public final int hashCode() {
		return this.members.hashCode();
	}
}
