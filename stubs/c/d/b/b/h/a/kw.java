/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: its feature flags. */
package c.d.b.b.h.a;

import android.content.Context;

public class kw {
    /** Whether initialisation runs on a background thread. */
    public static final kw n3 = new kw(false);

    public final boolean value;

    public kw(boolean value) {
        this.value = value;
    }

    /** Loads the flags; the stand-in keeps their defaults. */
    public static void c(Context context) {
    }
}
