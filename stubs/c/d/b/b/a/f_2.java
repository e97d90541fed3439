/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an ad request. */
package c.d.b.b.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
    }
}
