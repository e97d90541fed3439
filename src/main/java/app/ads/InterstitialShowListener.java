package app.ads;

/**
 * Load result for showAdThenStart: a loaded ad is shown with InterstitialShowCallback, a failed
 * load closes the dialog and opens the next screen as a failed show does.
 */
public class InterstitialShowListener extends c.d.b.b.a.a0.b_2 {

    public final InterstitialLoadCallback showHandler;

    public InterstitialShowListener(InterstitialLoadCallback showHandler) {
        this.showHandler = showHandler;
    }

    @Override
    public void a(c.d.b.b.a.m loadAdError) {
        new InterstitialShowCallback(this).b(loadAdError);
    }

    @Override
    public void b(Object loadedAd) {
        // Kept on the manager so the loaded ad stays reachable after this callback returns.
        showHandler.adManager.interstitialAd = (c.d.b.b.a.a0.a_2) loadedAd;
        showHandler.adManager.interstitialAd.d(showHandler.adManager.activity);
        showHandler.adManager.interstitialAd.b(new InterstitialShowCallback(this));
    }
}
