/*
 * JSON null as a shared INSTANCE; every JsonNull equals every other and all share one hash.
 */
package com.welnerio.json;

public final class JsonNull extends JsonElement {
	public static final JsonNull INSTANCE = new JsonNull();

	@Override
	public final boolean equals(Object o) {
		return this == o || o instanceof JsonNull;
	}

	@Override
	public final int hashCode() {
		return JsonNull.class.hashCode();
	}
}
