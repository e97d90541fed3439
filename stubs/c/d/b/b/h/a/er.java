/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: turns a request into the form that the loader takes. */
package c.d.b.b.h.a;

import android.content.Context;

public class er {
    public static final er a = new er();

    public su a(Context context, su request) {
        return request;
    }
}
