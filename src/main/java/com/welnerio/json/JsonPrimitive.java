package com.welnerio.json;

/**
 * A number, string or boolean: Gson's JsonPrimitive holds the value and does the conversions.
 */
public final class JsonPrimitive extends JsonElement {

	public final com.google.gson.JsonPrimitive value;

	public JsonPrimitive(com.google.gson.JsonPrimitive value) {
		this.value = value;
	}

	@Override
	public Number getAsNumber() {
		return value.getAsNumber();
	}

	@Override
	public String getAsString() {
		return value.getAsString();
	}

	@Override
	public boolean getAsBoolean() {
		return value.getAsBoolean();
	}

	@Override
	public boolean equals(Object o) {
		return o == this || (o instanceof JsonPrimitive && ((JsonPrimitive) o).value.equals(value));
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
