package com.welnerio.lib.json.internal;

import java.util.LinkedHashMap;

/**
 * The members of a JsonObject, kept in insertion order.
 */
public final class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
