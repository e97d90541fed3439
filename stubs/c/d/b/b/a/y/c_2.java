/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the initialisation-complete listener. */
package c.d.b.b.a.y;

public interface c_2 {
    void a(b_2 status);
}
