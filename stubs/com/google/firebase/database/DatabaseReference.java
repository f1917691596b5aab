// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree.
package com.google.firebase.database;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] keys;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.keys = path.split("/");
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, String.join("/", keys) + "/" + path);
    }

    /**
     * Stores the value as JSON types: an object becomes a map of its fields.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        synchronized (database) {
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(node.get(keys[i]) instanceof Map)) {
                    node.put(keys[i], new HashMap<String, Object>());
                }
                node = (Map<String, Object>) node.get(keys[i]);
            }
            // A null value stays stored under its key, where Firebase removes the node.
            node.put(keys[keys.length - 1], JSON.toJSON(value));
        }
        return Task.forResult(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object node = database.root;
        synchronized (database) {
            for (String key : keys) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        // Runs the listener at once on the calling thread and never calls onCancelled.
        listener.onDataChange(new DataSnapshot(node));
    }
}
