/* Stand-in for the PIN pad library com.andrognito.pinlockview, which is not served here: the pad's listener. */
package c.a.a;

public interface d_2 {
    /** The entry reached the PIN length. */
    void a(String pin);

    /** The entry changed. */
    void b(int pinLength, String intermediatePin);

    /** The delete key emptied the entry. */
    void c();
}
