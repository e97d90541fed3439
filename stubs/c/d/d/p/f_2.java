/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a database. */
package c.d.d.p;

import c.d.d.h;
import c.d.d.p.n.m;

public class f_2 {
    /** The database URL, the app, and the repo that w.a makes on first use. */
    public final String a;
    public final h b;
    public m c;

    public f_2(h app, String repoUrl) {
        this.a = repoUrl;
        this.b = app;
    }
}
