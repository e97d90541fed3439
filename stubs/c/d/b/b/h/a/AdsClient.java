/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the client that initialises the SDK and reports back through xu. */
package c.d.b.b.h.a;

import android.os.RemoteException;

import c.d.b.b.f.b_2;

public class AdsClient {
    public static final String VERSION = "21.5.1";

    private xu callback;

    /** Sets the callback told when initialisation ends. */
    public void m2(xu callback) throws RemoteException {
        this.callback = callback;
    }

    /** Sets the mediation adapter creator; the stand-in has no adapters. */
    public void J2(w60 adapterCreator) throws RemoteException {
    }

    /** Initialises: the callback hears of it later on the main looper. */
    public void i() throws RemoteException {
        final xu done = callback;
        kg0.b.post(() -> done.a());
    }

    /** Opens the SDK's debug tools for an ad unit; the stand-in has none. */
    public void i1(String adUnitId, b_2<?> context) throws RemoteException {
    }
}
