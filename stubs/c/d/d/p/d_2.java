/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a database error. */
package c.d.d.p;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
