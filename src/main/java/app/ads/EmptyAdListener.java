/*
 * Stateless listener whose a(...) ignores its argument; the shared INSTANCE avoids one allocation
 * per use.
 */
package app.ads;

public final class EmptyAdListener implements c.d.b.b.a.y.c_2 {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public final void a(c.d.b.b.a.y.b_2 it) {
    }
}
