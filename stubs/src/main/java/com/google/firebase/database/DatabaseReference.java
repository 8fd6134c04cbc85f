// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree of
// FirebaseDatabase, with writes (setValue, updateChildren, removeValue) and generated push keys.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static long lastPushTime;
    private static int pushCounter;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, LocalTree.split(path));
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(database, String.join("/", path) + "/" + childPath);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, String.join("/", path.subList(0, path.size() - 1)));
    }

    /** A child with a new key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
            lastPushTime = now;
            // Keys are a dash, 13 zero-padded millisecond digits and a 5-digit counter, not
            // Firebase's 20-character time-and-random keys, though the order still holds.
            return child(String.format("-%013d%05d", now, pushCounter));
        }
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        // Writes at once and returns an already-completed task, where the real task completes only
        // when the server confirms.
        database.tree.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> children) {
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(LocalTree.split(entry.getKey()));
            database.tree.write(childPath, entry.getValue());
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "local:/" + String.join("/", path);
    }
}
