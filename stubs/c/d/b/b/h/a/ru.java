/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an ad request's builder. */
package c.d.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

public class ru {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
