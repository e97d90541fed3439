/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): makes a database's repo. */
package c.d.d.p.n;

import c.d.d.h;
import c.d.d.p.f_2;

public class w {
    public static m a(h app, String repoUrl, f_2 database) {
        return new m();
    }
}
