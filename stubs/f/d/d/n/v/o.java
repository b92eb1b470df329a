// Stand-in for Firebase Realtime Database: Repo, the in-memory tree (values stored through Gson as JSON maps),
// its server clock b, and the child listeners (called on the main thread, through a main Looper Handler).
package f.d.d.n.v;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import f.d.d.n.ChildEventListener;
import f.d.d.n.d_2;
import f.d.d.n.x.IndexedNode;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class o {
    public final Clock b = new Clock();
    private final JsonObject root = new JsonObject();
    private final Map<ChildEventListener, m_2> listeners = new LinkedHashMap<>();
    private final Map<ChildEventListener, Set<String>> reported = new LinkedHashMap<>();

    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }

    public synchronized void set(m_2 path, Object value) {
        List<String> keys = path.keys;
        JsonObject parent = root;
        for (String key : keys.subList(0, keys.size() - 1)) {
            if (!(parent.get(key) instanceof JsonObject)) parent.add(key, new JsonObject());
            parent = parent.getAsJsonObject(key);
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) parent.remove(last);
        else parent.add(last, f.d.d.n.v.d1.p.a.GSON.toJsonTree(value));
        for (ChildEventListener listener : listeners.keySet()) report(listener);
    }

    public synchronized d_2 snapshot(m_2 path) {
        return toSnapshot(find(path));
    }

    public synchronized void listen(m_2 path, ChildEventListener listener) {
        listeners.put(listener, path);
        reported.put(listener, new HashSet<>());
        report(listener);
    }

    public synchronized void unlisten(ChildEventListener listener) {
        listeners.remove(listener);
        reported.remove(listener);
    }

    private JsonElement find(m_2 path) {
        JsonElement node = root;
        for (String key : path.keys) node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
        return node;
    }

    private static d_2 toSnapshot(JsonElement node) {
        return new d_2(new IndexedNode(f.d.d.n.v.d1.p.a.GSON.fromJson(node, Object.class)));
    }

    /** Posts onChildAdded for each child not reported yet, in key order. */
    private void report(ChildEventListener listener) {
        JsonElement node = find(listeners.get(listener));
        if (!(node instanceof JsonObject)) return;
        // Keys sort as plain strings, so "10" comes before "9"; Firebase puts keys that parse as
        // integers first, in numeric order.
        for (String key : new TreeSet<>(((JsonObject) node).keySet())) {
            // Only keys not seen before are reported: a changed or removed child posts nothing,
            // where Firebase would call onChildChanged or onChildRemoved.
            if (!reported.get(listener).add(key)) continue;
            d_2 child = toSnapshot(((JsonObject) node).get(key));
            new Handler(Looper.getMainLooper()).post(() -> listener.onChildAdded(child));
        }
    }
}
