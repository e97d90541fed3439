/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): URL parsing and checks. */
package c.d.d.p.n.x0;

import c.d.d.p.d_2;
import c.d.d.p.n.k;

import java.net.URI;
import java.net.URISyntaxException;

public class j {
    public static f_2 c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null || uri.getHost() == null) throw new URISyntaxException(url, "no scheme or host");
            return new f_2(uri.getScheme() + "://" + uri.getHost(), new k(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new d_2("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void b(boolean condition, String message) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
