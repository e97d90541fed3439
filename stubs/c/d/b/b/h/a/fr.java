/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the app-open ad's size. */
package c.d.b.b.h.a;

public class fr {
    public static fr H() {
        return new fr();
    }
}
