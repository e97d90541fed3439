/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an orientation. */
package c.d.b.b.h.a;

public class lr {
    public lr(int orientation) {
    }
}
