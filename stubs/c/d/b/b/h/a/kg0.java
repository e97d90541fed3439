/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: its main-thread handler, which also hands the stand-in ads their results. */
package c.d.b.b.h.a;

import android.os.Handler;
import android.os.Looper;

import c.d.b.b.a.l;
import c.d.b.b.a.m;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class kg0 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    /** Posts a load's outcome: a load error for an empty ad unit id, else the ad. */
    public static void load(String adUnitId, Object ad, Consumer<m> failed, Consumer<Object> loaded) {
        // Any non-empty id loads, with no request sent, unlike the SDK.
        b.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new m("No ad unit id: the ad request was not sent"));
            } else {
                loaded.accept(ad);
            }
        });
    }

    /** Posts a show: the callback set by then hears that the ad was shown, then dismissed. */
    public static void show(Supplier<l> callback) {
        b.post(() -> {
            l current = callback.get();
            if (current != null) {
                current.d();
                current.a();
            }
        });
    }
}
