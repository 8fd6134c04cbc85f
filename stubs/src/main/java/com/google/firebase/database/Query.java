// Stand-in for Firebase Realtime Database's Query: ordering by a child or the key, equalTo, endAt and limits,
// one-time reads and listeners, all against the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    String orderByChild;
    Object endAt;
    boolean hasEndAt;
    int limitToLast = -1;
    int limitToFirst = -1;
    Object equalTo;
    boolean hasEqualTo;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.orderByChild = orderByChild;
        query.endAt = endAt;
        query.hasEndAt = hasEndAt;
        query.limitToLast = limitToLast;
        query.limitToFirst = limitToFirst;
        query.equalTo = equalTo;
        query.hasEqualTo = hasEqualTo;
        return query;
    }

    /**
     * Replaces any earlier ordering, where the real Query throws when a second orderBy call is
     * chained.
     */
    public Query orderByChild(String child) {
        Query query = copy();
        query.orderByChild = child;
        return query;
    }

    public Query orderByKey() {
        Query query = copy();
        query.orderByChild = null;
        return query;
    }

    /**
     * Any number is taken and both limits may be set, applied first then last in evaluate; the
     * real Query throws on a limit that is not positive or on a second limit.
     */
    public Query limitToLast(int limit) {
        Query query = copy();
        query.limitToLast = limit;
        return query;
    }

    public Query limitToFirst(int limit) {
        Query query = copy();
        query.limitToFirst = limit;
        return query;
    }

    /**
     * Takes only text, though the real Query also has number and boolean overloads; endAt below is
     * the same.
     */
    public Query equalTo(String value) {
        Query query = copy();
        query.equalTo = value;
        query.hasEqualTo = true;
        return query;
    }

    public Query endAt(String value) {
        Query query = copy();
        query.endAt = value;
        query.hasEndAt = true;
        return query;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, String.join("/", path));
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), evaluate(database.tree.read(path))));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.register(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.tree.register(this, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                database.tree.unregister(Query.this, this);
                listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.tree.register(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.tree.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.tree.unregister(this, listener);
    }

    /** Applies this query's ordering, end and limit to the children of the value read at its path. */
    Object evaluate(Object value) {
        if (!(value instanceof Map) || (orderByChild == null && !hasEndAt && !hasEqualTo && limitToLast < 0 && limitToFirst < 0)) return value;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(LocalTree.castMap(value).entrySet());
        if (orderByChild != null) {
            entries.sort((a, b) -> {
                int byChild = compareValues(childOf(a.getValue()), childOf(b.getValue()));
                return byChild != 0 ? byChild : LocalTree.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        if (hasEndAt) {
            entries.removeIf(entry -> orderByChild != null
                    ? compareValues(childOf(entry.getValue()), endAt) > 0
                    : LocalTree.KEY_ORDER.compare(entry.getKey(), String.valueOf(endAt)) > 0);
        }
        if (hasEqualTo) {
            entries.removeIf(entry -> orderByChild != null
                    ? compareValues(childOf(entry.getValue()), equalTo) != 0
                    : !entry.getKey().equals(String.valueOf(equalTo)));
        }
        if (limitToFirst >= 0 && entries.size() > limitToFirst) entries = entries.subList(0, limitToFirst);
        if (limitToLast >= 0 && entries.size() > limitToLast) {
            entries = entries.subList(entries.size() - limitToLast, entries.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) result.put(entry.getKey(), entry.getValue());
        return result.isEmpty() ? null : result;
    }

    private Object childOf(Object node) {
        Object current = node;
        for (String key : LocalTree.split(orderByChild)) {
            current = current instanceof Map ? LocalTree.castMap(current).get(key) : null;
        }
        return current;
    }

    /** Missing values first, then false, true, numbers, text, and objects last. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
