/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: makes the app-open ad loader. */
package c.d.b.b.h.a;

import android.content.Context;

public class vr {
    public vr(es factory, Context context, fr size, String adUnitId, w60 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new bt();
    }
}
