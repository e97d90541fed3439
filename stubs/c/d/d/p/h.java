/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): adds a listener's registration on the repo's run loop. */
package c.d.d.p;

import c.d.d.p.n.i;

public class h implements Runnable {
    public final e_2 reference;
    public final i registration;

    public h(e_2 reference, i registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.add(registration);
    }
}
