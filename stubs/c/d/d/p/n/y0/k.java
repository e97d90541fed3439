/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a query: a path and its filters. */
package c.d.d.p.n.y0;

import java.util.Collections;
import java.util.Map;

public class k {
    public final c.d.d.p.n.k a;
    public final Map<String, Object> filters;

    public k(c.d.d.p.n.k path, Map<String, Object> filters) {
        this.a = path;
        this.filters = filters;
    }

    /** The query with no filters. */
    public static k a(c.d.d.p.n.k path) {
        return new k(path, Collections.emptyMap());
    }

    /** Whether it has no filters. */
    public boolean b() {
        return filters.isEmpty();
    }
}
