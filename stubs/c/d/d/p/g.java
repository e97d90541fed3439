/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): the database component, one database for each database URL. */
package c.d.d.p;

import c.d.d.h;

import java.util.HashMap;
import java.util.Map;

public class g {
    private final h app;
    private final Map<String, f_2> instances = new HashMap<>();

    public g(h app) {
        this.app = app;
    }

    public synchronized f_2 a(String repoUrl) {
        return instances.computeIfAbsent(repoUrl, url -> new f_2(app, url));
    }
}
