// Part of the Firebase Realtime Database stand-in: the data tree kept in this process's memory,
// the registered listeners, and their delivery on the main thread after every change.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class LocalTree {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** Keys that are whole numbers come first, in number order, then the others as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return Long.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private final Map<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static final class Registration {
        final Query query;
        final Object listener;
        Object delivered;
        boolean first = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    static Long asIndex(String key) {
        // Keys of up to 18 digits count as numbers here; Firebase orders by number only keys that
        // parse as 32-bit integers, negative ones included.
        if (key.isEmpty() || key.length() > 18) return null;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return null;
        }
        return Long.parseLong(key);
    }

    /**
     * Empty segments are dropped and no key is checked, whereas Firebase refuses keys containing
     * '.', '#', '$', '[' or ']'.
     */
    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts;
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Writes a value (null removes it) and tells every listener whose data changed. */
    void write(List<String> path, Object value) {
        synchronized (this) {
            Object plain = toPlain(value, System.currentTimeMillis(), read(path));
            if (path.isEmpty()) {
                root.clear();
                if (plain instanceof Map) root.putAll(castMap(plain));
            } else {
                Map<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = node.get(key);
                    if (!(next instanceof Map)) {
                        next = new TreeMap<String, Object>(KEY_ORDER);
                        node.put(key, next);
                    }
                    node = castMap(next);
                }
                String last = path.get(path.size() - 1);
                if (plain == null) node.remove(last); else node.put(last, plain);
                pruneEmpty(path);
            }
        }
        dispatch();
    }

    private void pruneEmpty(List<String> path) {
        for (int depth = path.size() - 1; depth > 0; depth--) {
            Object parent = root;
            for (String key : path.subList(0, depth - 1)) parent = castMap(parent).get(key);
            Object node = castMap(parent).get(path.get(depth - 1));
            if (node instanceof Map && ((Map<?, ?>) node).isEmpty()) castMap(parent).remove(path.get(depth - 1));
            else return;
        }
    }

    void register(Query query, Object listener) {
        synchronized (this) {
            registrations.add(new Registration(query, listener));
        }
        dispatch();
    }

    synchronized void unregister(Query query, Object listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(query.path));
    }

    /** Works out, for each listener, what changed since its last delivery, and posts it. */
    private void dispatch() {
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : new ArrayList<>(registrations)) {
                Object now = registration.query.evaluate(read(registration.query.path));
                if (!registration.first && Objects.equals(now, registration.delivered)) continue;
                Object before = registration.delivered;
                boolean first = registration.first;
                registration.delivered = now;
                registration.first = false;
                // Only onDataChange is ever delivered; onCancelled never fires here, since no read
                // is refused.
                if (registration.listener instanceof ValueEventListener) {
                    ValueEventListener listener = (ValueEventListener) registration.listener;
                    DataSnapshot snapshot = new DataSnapshot(registration.query.getRef(), now);
                    deliveries.add(() -> {
                        if (isRegistered(registration)) listener.onDataChange(snapshot);
                    });
                } else {
                    deliveries.add(childEvents(registration, first ? null : before, now));
                }
            }
        }
        for (Runnable delivery : deliveries) mainHandler.post(delivery);
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    /**
     * Only added, changed and removed events are built; onChildMoved is never called, unlike
     * Firebase, which fires it when a child's place in the query order changes.
     */
    private Runnable childEvents(Registration registration, Object before, Object now) {
        ChildEventListener listener = (ChildEventListener) registration.listener;
        DatabaseReference ref = registration.query.getRef();
        Map<String, Object> old = before instanceof Map ? castMap(before) : new LinkedHashMap<>();
        Map<String, Object> current = now instanceof Map ? castMap(now) : new LinkedHashMap<>();
        List<Runnable> events = new ArrayList<>();
        for (Map.Entry<String, Object> entry : old.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                DataSnapshot removed = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                events.add(() -> listener.onChildRemoved(removed));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : current.entrySet()) {
            DataSnapshot child = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
            String previousKey = previous;
            if (!old.containsKey(entry.getKey())) {
                events.add(() -> listener.onChildAdded(child, previousKey));
            } else if (!Objects.equals(old.get(entry.getKey()), entry.getValue())) {
                events.add(() -> listener.onChildChanged(child, previousKey));
            }
            previous = entry.getKey();
        }
        return () -> {
            if (!isRegistered(registration)) return;
            for (Runnable event : events) event.run();
        };
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : castMap(node).entrySet()) copy.put(entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    /** Turns a value the app hands in (model object, map, list, text, number) into the tree's form. */
    static Object toPlain(Object value, long now, Object current) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        // Model objects go through Gson, which reads fields, not the getters or the @Exclude and
        // @PropertyName annotations that Firebase's mapper follows.
        return fromJson(GSON.toJsonTree(value), now, current);
    }

    /** current is what the tree holds now where the element goes, for increments. */
    private static Object fromJson(JsonElement element, long now, Object current) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isNumber()) return number(primitive.getAsNumber());
            return primitive.getAsString();
        }
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                Object item = fromJson(array.get(i), now, child(current, String.valueOf(i)));
                if (item != null) map.put(String.valueOf(i), item);
            }
        } else {
            JsonObject object = element.getAsJsonObject();
            if (object.size() == 1 && object.has(".sv")) return serverValue(object.get(".sv"), now, current);
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                Object item = fromJson(entry.getValue(), now, child(current, entry.getKey()));
                if (item != null) map.put(entry.getKey(), item);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static Object child(Object node, String key) {
        return node instanceof Map ? castMap(node).get(key) : null;
    }

    /** The time of the write, or the stored number (0 when there is none) plus the increment. */
    private static Object serverValue(JsonElement placeholder, long now, Object current) {
        // The timestamp is this device's clock at the moment of the write, not the server's.
        if (placeholder.isJsonPrimitive() && "timestamp".equals(placeholder.getAsString())) return now;
        if (placeholder.isJsonObject() && placeholder.getAsJsonObject().has("increment")) {
            Number step = placeholder.getAsJsonObject().get("increment").getAsNumber();
            Number base = current instanceof Number ? (Number) current : 0L;
            if (base instanceof Long && number(step) instanceof Long) return base.longValue() + step.longValue();
            return number(base.doubleValue() + step.doubleValue());
        }
        throw new IllegalArgumentException("Unknown server value: " + placeholder);
    }

    private static Object number(Number number) {
        double asDouble = number.doubleValue();
        if (asDouble == Math.rint(asDouble) && Math.abs(asDouble) < 9.0e15) return number.longValue();
        return asDouble;
    }

    /** The tree's form as the app reads it: maps whose keys are 0..n-1 become lists. */
    static Object toJava(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = castMap(node);
        boolean isList = !map.isEmpty();
        int index = 0;
        for (String key : map.keySet()) {
            if (!String.valueOf(index++).equals(key)) {
                isList = false;
                break;
            }
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object item : map.values()) list.add(toJava(item));
            return list;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) result.put(entry.getKey(), toJava(entry.getValue()));
        return result;
    }
}
