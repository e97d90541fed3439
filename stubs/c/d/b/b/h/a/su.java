/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an ad request. */
package c.d.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

public class su {
    public final List<String> testDevices;

    public su(ru builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
