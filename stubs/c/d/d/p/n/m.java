/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a repo: the values held by path, and the listeners told of each write. */
package c.d.d.p.n;

import android.os.Handler;
import android.os.Looper;

import c.d.d.p.c_3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class m {
    /**
     * Firebase runs its repo on its own thread; this runs every task on the main looper.
     */
    private final Handler runLoop = new Handler(Looper.getMainLooper());
    private final List<i> registrations = new ArrayList<>();
    private Object root;

    /** Runs the task on the repo's run loop. */
    public void l(Runnable task) {
        runLoop.post(task);
    }

    /** Adds a listener, which hears at once what its path holds. */
    public void add(i registration) {
        registrations.add(registration);
        registration.fire(snapshot(registration.e().a));
    }

    /** Writes a value (null removes it) and tells the listeners of the paths it changes. */
    public void set(k path, Object value) {
        root = put(root, path.keys, 0, value);
        for (i registration : new ArrayList<>(registrations)) {
            if (registration.e().a.overlaps(path)) registration.fire(snapshot(registration.e().a));
        }
    }

    private c_3 snapshot(k path) {
        Object node = root;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new c_3(path.isEmpty() ? null : path.keys.get(path.keys.size() - 1), node);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) return value;
        Map<String, Object> map = node instanceof Map ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = put(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) map.remove(keys.get(index)); else map.put(keys.get(index), child);
        return map.isEmpty() ? null : map;
    }
}
