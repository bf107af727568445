package com.welnerio.json;

import com.google.gson.JsonParseException;

/**
 * An IOException met while writing JSON, thrown unchecked (as Gson's JsonIOException).
 */
public final class JsonIOException extends JsonParseException {

	public JsonIOException(Throwable cause) {
		super(cause);
	}
}
