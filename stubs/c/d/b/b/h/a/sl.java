/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an app-open load callback with its ad unit id. */
package c.d.b.b.h.a;

import c.d.b.b.a.u.a_2;

public class sl {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public sl(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
