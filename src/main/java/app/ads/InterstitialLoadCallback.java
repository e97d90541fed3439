/*
 * Receives the outcome of an interstitial request and carries what happens afterwards: the
 * manager, an optional loading dialog, whether to finish the activity, and the intent to start
 * next. On b(...) it stores the result in the manager, calls d(activity) and attaches
 * AdShowCallback. On a(...) it clears the manager's interstitialAd and loads an InterstitialAd
 * from the second ads library with InterstitialListener.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialLoadCallback extends c.d.b.b.a.a0.b_2 {

    public final InterstitialAdManager adManager;
    public final LoadingDialog loadingDialog;
    public final boolean finishAfterAd;
    public final Intent nextIntent;

    public InterstitialLoadCallback(InterstitialAdManager adManager, LoadingDialog loadingDialog, boolean finishAfter, Intent nextIntent) {
        this.adManager = adManager;
        this.loadingDialog = loadingDialog;
        this.finishAfterAd = finishAfter;
        this.nextIntent = nextIntent;
    }

    @Override
    public void a(c.d.b.b.a.m loadAdError) {
        Log.i("#####",loadAdError.b);

        adManager.interstitialAd = null;
        adManager.facebookInterstitial = new InterstitialAd(adManager.activity,adManager.adConfigPrefs.getFacebookInterstitialId());

        InterstitialAdListener interstitialAdListener = new InterstitialListener(this);

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = adManager.facebookInterstitial.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        adManager.facebookInterstitial.loadAd(loadAdConfig);
        
    }

    @Override
    public void b(Object loadedAd) {
        // The cast assumes the delivered object is an a0.a_2; anything else throws
        // ClassCastException.
        c.d.b.b.a.a0.a_2 interstitialAd = (c.d.b.b.a.a0.a_2) loadedAd;
        // The interstitialAd reference will be null until
        // an ad is loaded.
        Log.i("#####","onAdLoaded");
        adManager.interstitialAd = interstitialAd;
        adManager.interstitialAd.d(adManager.activity);

        // AdShowCallback reads this object's dialog, flag and intent, so the constructor's
        // navigation settings apply however the interstitial ends.
        adManager.interstitialAd.b(new AdShowCallback(this));

    }


}
