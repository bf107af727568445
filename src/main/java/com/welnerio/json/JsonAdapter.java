/*
 * Base for serializers that write a value to a JsonWriter; toJsonTree runs the same write against
 * a tree-building writer to get a JsonElement instead of text.
 */
package com.welnerio.json;

import com.welnerio.lib.json.internal.tree.JsonTreeWriter;
import com.welnerio.lib.json.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter<T> {

	/**
	 * 将一个对象序列化
	 * 
	 * @param writer
	 * @param value
	 * @throws IOException
	 */
	public abstract void write(JsonWriter writer, T value) throws IOException;

	public final JsonElement toJsonTree(Object value) {
		try {
			JsonTreeWriter jsonWriter = new JsonTreeWriter();
			// Unchecked cast: a value of the wrong type fails only when the subclass's write
			// receives it.
			write((JsonWriter) jsonWriter, (T) value);
			return jsonWriter.get();
		} catch (IOException e) {
			throw new JsonIOException(e);
		}
	}

}
