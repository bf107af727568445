/*
 * Creates a JsonAdapter for the type a TypeToken describes, given the requesting Gson.
 */
package com.welnerio.json;

import com.welnerio.lib.json.reflect.TypeToken;

public interface JsonAdapterFactory {

	JsonAdapter create(Gson gson, TypeToken typeToken);

}
