/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an app-open ad. */
package c.d.b.b.a.u;

import android.app.Activity;

import c.d.b.b.a.l;
import c.d.b.b.a.m;
import c.d.b.b.h.a.kg0;

public class a_2 {
    private l callback;

    /** Sets the full-screen callback that a show reports to. */
    public void a(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, then dismissed, reported later on the main looper. */
    public void b(Activity activity) {
        kg0.show(() -> callback);
    }

    /** The load callback: a(error) when the load failed, b(ad) when it loaded. */
    public abstract static class a_3 {
        public abstract void a(m loadAdError);

        public abstract void b(Object loadedAd);
    }
}
