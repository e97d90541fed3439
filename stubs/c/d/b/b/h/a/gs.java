/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: holds the loader factory. */
package c.d.b.b.h.a;

public class gs {
    public static final gs f = new gs();

    public final es b = new es();
}
