/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a reference to a path. */
package c.d.d.p;

import c.d.d.p.n.k;
import c.d.d.p.n.m;

import java.util.Collections;
import java.util.Map;

public class e_2 {
    public final m a;
    public final k b;
    /** The query's filters: a reference has none. */
    public final Map<String, Object> c_4 = Collections.emptyMap();

    public e_2(m repo, k path) {
        this.a = repo;
        this.b = path;
    }

    /** Writes the value at this path; its listeners hear of it. */
    public void setValue(Object value) {
        // Gives no Task, unlike Firebase's setValue.
        a.l(() -> a.set(b, value));
    }
}
