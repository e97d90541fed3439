/*
 * Tracks through AppOpenManager's static isShowingAd whether an app-open ad is up: d() sets it,
 * a() clears it, drops appOpenAd and calls fetchAd(), and b(...) changes nothing.
 */
package app.ads;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata.AppOpenManager;

public class AppOpenCallback extends c.d.b.b.a.l {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void b(c.d.b.b.a.a_2 adError) {
    }

    @Override
    public void d() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }
}
