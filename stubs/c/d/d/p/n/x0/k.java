/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): path checks. */
package c.d.d.p.n.x0;

import c.d.d.p.d_2;

public class k {
    public static void b(String path) {
        // Rejects .info paths, unlike Firebase.
        if (!path.matches("[^.#$\\[\\]]*")) {
            throw new d_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
