// Stand-in for the Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's
// in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseReference {

    private static long lastPushTime;

    private final FirebaseDatabase database;
    /** Keys joined by '/', "" for the root. */
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, this.path + "/" + path);
    }

    /** A new child whose key is unique and sorts in creation order. */
    public DatabaseReference push() {
        long time;
        synchronized (DatabaseReference.class) {
            time = lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        }
        return child(String.format("-%013d", time));
    }

    /** Stores value (String, Boolean or a number) here, making the nodes above; null removes it. */
    public void setValue(Object value) {
        String[] keys = path.split("/+");
        String key = keys[keys.length - 1];
        JSONObject node = database.root;
        try {
            for (int i = 0; i < keys.length - 1; i++) {
                JSONObject next = node.optJSONObject(keys[i]);
                if (next == null) node.put(keys[i], next = new JSONObject());
                node = next;
            }
            if (value == null) node.remove(key);
            else node.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Calls listener once, on the main thread, with the node as it is then (empty if absent). */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value = DataSnapshot.at(database.root, path);
            listener.onDataChange(new DataSnapshot(
                    value instanceof JSONObject ? FirebaseDatabase.parse(value.toString()) : value));
        });
    }
}
