/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: tells a listener the initialisation status. */
package c.d.b.b.h.a;

import c.d.b.b.a.y.c_2;

public class wu implements Runnable {
    public final yu manager;
    public final c_2 listener;

    public wu(yu manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
