/* Stand-in for the Google Mobile Ads SDK (AdMob), which is not served here: the app-open ad loader. */
package c.d.b.b.h.a;

import android.os.RemoteException;

import c.d.b.b.a.u.a_2;

public class bt {
    private sl callback;

    /** Sets the orientation. */
    public void X2(lr orientation) throws RemoteException {
    }

    /** Sets the load callback. */
    public void o3(sl callback) throws RemoteException {
        this.callback = callback;
    }

    /** Loads the ad; the callback hears of it later on the main looper. */
    public void V2(su request) throws RemoteException {
        final a_2.a_3 done = callback.callback;
        kg0.load(callback.adUnitId, new a_2(), done::a, done::b);
    }
}
