/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: an object wrapper. */
package c.d.b.b.f;

public class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
