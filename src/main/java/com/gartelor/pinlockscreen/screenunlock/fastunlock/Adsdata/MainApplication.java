/*
 * On process start, initializes Audience Network, then runs the one-time setup of the singleton
 * from yu.b() under its lock, and finally creates the AppOpenManager that loads and shows app-open
 * ads.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata;

import android.os.RemoteException;

import androidx.multidex.MultiDexApplication;

import app.ads.EmptyAdListener;

import c.d.b.b.a.z.b.h1;
import c.d.b.b.h.a.hs;
import c.d.b.b.h.a.kg0;
import c.d.b.b.h.a.kw;
import c.d.b.b.h.a.s60;
import c.d.b.b.h.a.vu;
import c.d.b.b.h.a.w60;
import c.d.b.b.h.a.wu;
import c.d.b.b.h.a.xu;
import c.d.b.b.h.a.yu;

import com.facebook.ads.AudienceNetworkAds;

import java.util.Objects;

public class MainApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        EmptyAdListener listener = EmptyAdListener.INSTANCE;
        yu m =yu.b();
        // Three cases under the lock: if m.d is already set the listener only joins the list; if
        // m.e is set it is called at once with m.a(); otherwise m.d is set first, so a concurrent
        // caller only joins the list, and the setup runs.
        synchronized (m.b) {
           if (m.d) {
                yu.b().a.add(listener);
            } else if (m.e) {
                listener.a(m.a());
            } else {
               m.d = true;
                yu.b().a.add(listener);
                try {

                    if (s60.b == null) {
                        s60.b = new s60();
                    }
                    s60.b.a(this, null);

                    m.d(this);
                    m.c_4.m2(new xu(m));
                    m.c_4.J2(new w60());

                    m.c_4.i();
                    m.c_4.i1(null, new c.d.b.b.f.b_2<>(null));

                    Objects.requireNonNull(m.f);
                    Objects.requireNonNull(m.f);

                    kw.c(this);
                    if (!hs.d.c.a(kw.n3).booleanValue() && !m.c().endsWith("0")) {
                        h1.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");

                        m.g = new vu(m);
                        kg0.b.post(new wu(m, listener));
                    }
                } catch (RemoteException e2) {
                    h1.k("MobileAdsSettingManager initialization failed", e2);
                }
            }
        }

        // Created last, after the ad setup above has been started.
        new AppOpenManager(this);

    }
}
