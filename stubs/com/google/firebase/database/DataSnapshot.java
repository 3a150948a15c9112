// Stand-in for the Firebase Realtime Database's DataSnapshot: a copy of one node of the tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {

    /** A JSONObject for a node with children, the leaf value, or null if absent. */
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** What lies at path (keys separated by '/') under node, or null. */
    static Object at(Object node, String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(at(value, path));
    }

    /** The value as type (String, Boolean, Integer, Long or Double), or null if absent. */
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (type == Integer.class) return type.cast(((Number) value).intValue());
        if (type == Long.class) return type.cast(((Number) value).longValue());
        if (type == Double.class) return type.cast(((Number) value).doubleValue());
        return type.cast(value);
    }
}
