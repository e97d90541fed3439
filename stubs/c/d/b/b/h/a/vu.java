/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an initialisation status. */
package c.d.b.b.h.a;

import c.d.b.b.a.y.b_2;

public class vu implements b_2 {
    public vu(yu manager) {
    }
}
