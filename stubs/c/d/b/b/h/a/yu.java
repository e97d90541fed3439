/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: its settings manager, which starts the SDK once. */
package c.d.b.b.h.a;

import android.content.Context;

import c.d.b.b.a.y.b_2;
import c.d.b.b.a.y.c_2;

import java.util.ArrayList;

public class yu {
    private static yu instance;

    /** Listeners waiting for the end of initialisation. */
    public final ArrayList<c_2> a = new ArrayList<>();
    /** The settings lock. */
    public final Object b = new Object();
    /** The client that initialises the SDK, made by d(Context). */
    public AdsClient c_4;
    /** Initialising, and initialised. */
    public boolean d, e;
    /** The application context, set by d(Context). */
    public Context f;
    /** The initialisation status. */
    public b_2 g;

    public static synchronized yu b() {
        if (instance == null) {
            instance = new yu();
        }
        return instance;
    }

    public b_2 a() {
        return g;
    }

    /** The SDK's version. */
    public String c() {
        return AdsClient.VERSION;
    }

    public void d(Context context) {
        if (c_4 == null) {
            f = context.getApplicationContext();
            c_4 = new AdsClient();
        }
    }
}
