/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a parsed database URL. */
package c.d.d.p.n.x0;

import c.d.d.p.n.k;

public class f_2 {
    /** The database's root URL, and the path that follows it. */
    public final String a;
    public final k b;

    public f_2(String rootUrl, k path) {
        this.a = rootUrl;
        this.b = path;
    }
}
