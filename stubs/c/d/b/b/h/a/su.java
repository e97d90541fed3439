/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an ad request. */
package c.d.b.b.h.a;

public class su {
    public su(ru builder) {
    }
}
