/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the factory of ad loaders. */
package c.d.b.b.h.a;

public class es {
}
