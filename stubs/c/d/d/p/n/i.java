/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a listener's registration. */
package c.d.d.p.n;

import c.d.d.p.c_3;

public abstract class i {
    /** The manager that lists it, and whether the app registered it. */
    public u0 b;
    public boolean c_4;

    /** Its query. */
    public abstract c.d.d.p.n.y0.k e();

    /** The same listener for another query. */
    public abstract i a(c.d.d.p.n.y0.k query);

    /** Whether it was removed; the stand-in removes none. */
    public boolean g() {
        return false;
    }

    /** Tells the listener what its path holds. */
    public abstract void fire(c_3 snapshot);
}
