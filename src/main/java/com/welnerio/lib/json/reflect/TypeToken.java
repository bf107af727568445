package com.welnerio.lib.json.reflect;

/**
 * Gson's TypeToken: a subclass such as new TypeToken&lt;List&lt;String&gt;&gt;() {} names a full
 * generic type.
 */
public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {

	protected TypeToken() {
	}
}
