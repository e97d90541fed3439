/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an interstitial ad. */
package c.d.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import c.d.b.b.a.f_2;
import c.d.b.b.a.l;
import c.d.b.b.h.a.kg0;

public class a_2 {
    private l callback;

    /** Loads an interstitial for the ad unit; the result comes later on the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, final b_2 loadCallback) {
        kg0.load(adUnitId, new a_2(), loadCallback::a, loadCallback::b);
    }

    /** Sets the full-screen callback that a show reports to. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: shown, then dismissed, reported later on the main looper. */
    public void d(Activity activity) {
        kg0.show(() -> callback);
    }
}
