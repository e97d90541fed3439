/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a path. */
package c.d.d.p.n;

import java.util.ArrayList;
import java.util.List;

public class k {
    public final List<String> keys = new ArrayList<>();

    public k(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** Whether a write at one of the two paths changes what the other holds. */
    public boolean overlaps(k other) {
        int common = Math.min(keys.size(), other.keys.size());
        return keys.subList(0, common).equals(other.keys.subList(0, common));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
