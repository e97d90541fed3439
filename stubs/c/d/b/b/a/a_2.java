/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an ad error. */
package c.d.b.b.a;

public class a_2 {
    /** The error's message. */
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
