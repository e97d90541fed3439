package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial listener used when the first ad fails to load; it shows the ad once
 * loaded.
 */
public class InterstitialListener implements InterstitialAdListener {

    public final InterstitialLoadCallback loadCallback;

    public InterstitialListener(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed
        if(loadCallback.loadingDialog!=null && loadCallback.loadingDialog.isShowing()) loadCallback.loadingDialog.dismiss();

        // The next intent starts in every case; finishAfterAd only adds finishing the current
        // screen.
        if(loadCallback.finishAfterAd){
            loadCallback.adManager.activity.startActivity(loadCallback.nextIntent);
            loadCallback.adManager.activity.finish();
        }else{
            loadCallback.adManager.activity.startActivity(loadCallback.nextIntent);
        }
    }

    /**
     * A load or show error navigates exactly like a dismissal, so failure never strands the user.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        if(loadCallback.loadingDialog!=null && loadCallback.loadingDialog.isShowing()) loadCallback.loadingDialog.dismiss();

        if(loadCallback.finishAfterAd){
            loadCallback.adManager.activity.startActivity(loadCallback.nextIntent);
            loadCallback.adManager.activity.finish();
        }else{
            loadCallback.adManager.activity.startActivity(loadCallback.nextIntent);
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
}
