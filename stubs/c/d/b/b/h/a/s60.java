/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the adapter registry. */
package c.d.b.b.h.a;

import android.content.Context;

public class s60 {
    public static s60 b;

    /** Prepares the adapters for an app id; the stand-in has none. */
    public void a(Context context, String appId) {
    }
}
