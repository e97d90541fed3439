package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

/**
 * Shows an AdMob interstitial behind a loading dialog before opening the next screen; with ads
 * not "ON" the next screen opens at once.
 */
public class InterstitialAdManager {

    public final Activity activity;
    public final AdConfigPrefs adConfigPrefs;
    public c.d.b.b.a.a0.a_2 interstitialAd;
    /**
     * Static, so the fallback ad outlives any one manager; the tests reset it to null before each
     * case and read it after a load.
     */
    public static InterstitialAd facebookInterstitial;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        this.adConfigPrefs = new AdConfigPrefs(activity);
    }

    /**
     * A failed AdMob load falls back to a Facebook interstitial (InterstitialLoadCallback).
     */
    public void showAd(Intent next, boolean finishAfterAd) {
        load(next, finishAfterAd, false);
    }

    /**
     * The same flow without the Facebook fallback: a failed load opens the next screen.
     */
    public void showAdThenStart(Intent next, boolean finishAfterAd) {
        load(next, finishAfterAd, true);
    }

    private void load(Intent next, boolean finishAfterAd, boolean withoutFallback) {
        // Case-insensitive, as in AdManager; anything but ON skips both the dialog and the
        // request.
        if (adConfigPrefs.getAdsOnOff().equalsIgnoreCase("ON")) {
            // The dialog goes up before the request, so it covers the wait; the tests find it
            // closed once the next screen has opened.
            LoadingDialog loadingDialog = new LoadingDialog(activity, activity.getString(R.string.loading_ad));
            loadingDialog.show();
            InterstitialLoadCallback callback = new InterstitialLoadCallback(this, loadingDialog, finishAfterAd, next);
            c.d.b.b.a.a0.a_2.a(activity, adConfigPrefs.getAdmobInterstitialId(),
                    new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2()),
                    withoutFallback ? new InterstitialShowListener(callback) : callback);
        } else {
            // With ads off the next screen opens at once, and the caller finishes only after that
            // start, just as on the ad path.
            activity.startActivity(next);
            if (finishAfterAd) activity.finish();
        }
    }
}
