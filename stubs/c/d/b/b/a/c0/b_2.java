/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: a native ad. */
package c.d.b.b.a.c0;

import android.content.Context;

import c.d.b.b.a.f_2;
import c.d.b.b.h.a.kg0;

public class b_2 {
    private final String headline;

    public b_2(String adUnitId) {
        this.headline = "Ad: " + adUnitId;
    }

    /** Loads a native ad for the ad unit; the listener hears of a loaded ad on the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, final c_2 listener) {
        kg0.load(adUnitId, new b_2(adUnitId), error -> { }, ad -> listener.a((b_2) ad));
    }

    /** The ad's headline. */
    public String d() {
        return headline;
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
