package app.ads;

/**
 * Keeps the loaded ad in AdDisplayHelper's static field; load failures are ignored.
 */
public class StaticAdLoadCallback extends c.d.b.b.a.a0.b_2 {


    /**
     * The argument is unused.
     */
    public StaticAdLoadCallback(AdDisplayHelper adDisplayHelper) {
    }

    @Override
    public void a(c.d.b.b.a.m loadAdError) {
    }

    @Override
    public void b(Object loadedAd) {
        // The interstitialAd reference will be null until
        // an ad is loaded.
        AdDisplayHelper.interstitialAd = (c.d.b.b.a.a0.a_2) loadedAd;
    }
}
