/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the end of initialisation, which marks it done and tells the waiting listeners. */
package c.d.b.b.h.a;

import c.d.b.b.a.y.c_2;

public class xu {
    public final yu manager;

    public xu(yu manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            manager.g = new vu(manager);
            for (c_2 listener : manager.a) {
                listener.a(manager.g);
            }
        }
    }
}
