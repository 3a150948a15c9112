// Stand-in for the Firebase Realtime Database: one in-memory JSON tree per process, filled at
// first use from /firebase-database.json on the class path.
package com.google.firebase.database;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The whole tree; inner nodes are JSONObjects, leaves are String, Boolean or numbers. */
    final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-database.json")) {
                instance = new FirebaseDatabase((JSONObject) parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The node at path, keys separated by '/'. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    static Object parse(String json) {
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
