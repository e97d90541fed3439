/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an interstitial's load callback. */
package c.d.b.b.a.a0;

/** a(error) when the load failed, b(ad) when it loaded. */
public abstract class b_2 {
    public abstract void a(c.d.b.b.a.m loadAdError);

    public abstract void b(Object loadedAd);
}
