/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: a load error. */
package c.d.b.b.a;

public class m extends a_2 {
    public m(String message) {
        super(message);
    }
}
