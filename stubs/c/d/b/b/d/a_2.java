/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: its not-null check. */
package c.d.b.b.d;

public class a_2 {
    public static <T> T m(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
