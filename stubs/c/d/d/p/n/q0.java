/* Stand-in for the Firebase Realtime Database, which is not served here (in memory, no network): a value listener's registration. */
package c.d.d.p.n;

import c.d.d.p.c_3;
import c.d.d.p.j;

public class q0 extends i {
    public final m repo;
    public final j listener;
    public final c.d.d.p.n.y0.k query;

    public q0(m repo, j listener, c.d.d.p.n.y0.k query) {
        this.repo = repo;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public c.d.d.p.n.y0.k e() {
        return query;
    }

    @Override
    public i a(c.d.d.p.n.y0.k other) {
        return new q0(repo, listener, other);
    }

    @Override
    public void fire(c_3 snapshot) {
        listener.onDataChange(snapshot);
    }
}
