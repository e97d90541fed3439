/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: its log. */
package c.d.b.b.a.z.b;

import android.util.Log;

public class h1 {
    private static final String TAG = "Ads";

    public static void g(String message) {
        Log.i(TAG, message);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
