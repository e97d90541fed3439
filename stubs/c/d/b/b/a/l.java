/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: full-screen content callback. */
package c.d.b.b.a;

/** a() dismissed, b(error) failed to show, c() impression, d() shown. */
public abstract class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
