/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): lists the registrations under their queries. */
package c.d.d.p.n;

import java.util.HashMap;
import java.util.List;

public class u0 {
    public static final u0 b = new u0();

    public final HashMap<i, List<i>> a = new HashMap<>();
}
