/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the mediation adapter creator. */
package c.d.b.b.h.a;

public class w60 {
}
