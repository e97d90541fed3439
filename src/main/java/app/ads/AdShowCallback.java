/*
 * Attached by InterstitialLoadCallback to the interstitial it receives, and reads that loader's
 * dialog, finish flag and next intent. d() clears the manager's interstitialAd. a() dismisses the
 * dialog and starts nextIntent. b(...) instead builds an InterstitialAd from the imported second
 * ads library with the stored id and loads it with an inline listener whose dismiss and error
 * handlers end with the same navigation as a().
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdShowCallback extends c.d.b.b.a.l {

    public final InterstitialLoadCallback loader;

    public AdShowCallback(InterstitialLoadCallback loader) {
        this.loader= loader;
    }

    @Override
    public void d() {
        // Called when the ad is shown.
        Log.d("TAG", "The ad was shown.");
        loader.adManager.interstitialAd = null;
    }

    @Override
    public void a() {
        // Called when ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        // Guards both a null dialog and one already hidden, so dismiss() is only called on a
        // dialog that is showing.
        if(loader.loadingDialog!=null && loader.loadingDialog.isShowing()) loader.loadingDialog.dismiss();

        // Both branches start nextIntent; finishAfterAd only decides whether the current activity
        // is finished afterwards, removing it from the back stack.
        if(loader.finishAfterAd){
            loader.adManager.activity.startActivity(loader.nextIntent);
            loader.adManager.activity.finish();
        }else{
            loader.adManager.activity.startActivity(loader.nextIntent);
        }
    }

    @Override
    public void b(c.d.b.b.a.a_2 adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");

        // facebookInterstitial is static, since onAdLoaded reads it through the class name. This
        // write through loader.adManager therefore replaces the same field the listener checks.
        loader.adManager.facebookInterstitial = new InterstitialAd(loader.adManager.activity,loader.adManager.adConfigPrefs.getFacebookInterstitialId());

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed
                if(loader.loadingDialog!=null && loader.loadingDialog.isShowing()) loader.loadingDialog.dismiss();

                if(loader.finishAfterAd){
                    loader.adManager.activity.startActivity(loader.nextIntent);
                    loader.adManager.activity.finish();
                }else{
                    loader.adManager.activity.startActivity(loader.nextIntent);
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if(loader.loadingDialog!=null && loader.loadingDialog.isShowing()) loader.loadingDialog.dismiss();

                if(loader.finishAfterAd){
                    loader.adManager.activity.startActivity(loader.nextIntent);
                    loader.adManager.activity.finish();
                }else{
                    loader.adManager.activity.startActivity(loader.nextIntent);
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Check if interstitialAd has been loaded successfully
                if (InterstitialAdManager.facebookInterstitial == null || !InterstitialAdManager.facebookInterstitial.isAdLoaded()) {
                    return;
                }
                // Do not show the ad if it is already expired or invalidated
                if (InterstitialAdManager.facebookInterstitial.isAdInvalidated()) {
                    return;
                }
                // Show the ad
                InterstitialAdManager.facebookInterstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        };

        // The listener is registered only through this load config, so it must be built before
        // loadAd is called.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = loader.adManager.facebookInterstitial.buildLoadAdConfig()
                                                                    .withAdListener(interstitialAdListener).build();
        loader.adManager.facebookInterstitial.loadAd(loadAdConfig);


    }
}
