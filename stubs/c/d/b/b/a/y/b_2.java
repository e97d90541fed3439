/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the initialisation status. */
package c.d.b.b.a.y;

public interface b_2 {
}
