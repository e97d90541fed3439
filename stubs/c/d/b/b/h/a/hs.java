/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: reads feature flags. */
package c.d.b.b.h.a;

public class hs {
    public static final hs d = new hs();

    public final Reader c = new Reader();

    public static class Reader {
        public Boolean a(kw flag) {
            return flag.value;
        }
    }
}
