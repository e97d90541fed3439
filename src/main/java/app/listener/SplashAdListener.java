/*
 * Runs the splash interstitial sequence. The Facebook interstitial passed in is shown once it
 * loads and is still valid, and its dismissal opens GetstartActivity. On a Facebook error, a
 * second interstitial is requested with the id from the activity's adIdProvider. SplashAdCallback
 * then handles that load result and registers AdClosedCallback for its display events. The
 * activity's interstitialHolder field is shared: SplashAdCallback sets it, and the callbacks clear
 * it.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.d.b.b.a.m;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.GetstartActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SplashActivity;

public class SplashAdListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final SplashActivity activity;

    public SplashAdListener(final SplashActivity activity, final InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {

    }

    /**
     * Either value of isfirstPage, which defaults to true, starts GetstartActivity.
     */
    @Override
    public void onInterstitialDismissed(final Ad ad) {
        if (activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE)
            .getBoolean("isfirstPage", true)) {
            activity.startActivity(new Intent(activity, GetstartActivity.class));
        } else {
            activity.startActivity(new Intent(activity, GetstartActivity.class));
        }
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // Load the fallback interstitial when the Facebook ad fails.
        c.d.b.b.a.f_2.a_2 requestBuilder = new c.d.b.b.a.f_2.a_2();
        c.d.b.b.a.f_2 adRequest = new c.d.b.b.a.f_2(requestBuilder);
        // The request is started with the splash activity as context, and the result is delivered
        // to a new SplashAdCallback bound to this listener.
        c.d.b.b.a.a0.a_2.a(activity, activity.adIdProvider.getAdmobInterstitialId(), adRequest, new SplashAdCallback());
    }

    /**
     * Exposes its enclosing listener through outer, which is how AdClosedCallback reaches the
     * splash activity.
     */
    public class SplashAdCallback extends c.d.b.b.a.a0.b_2 {
        // Enclosing listener, read by AdClosedCallback.
        final SplashAdListener outer = SplashAdListener.this;

        @Override
        public void a(final m adError) {
            Log.i("TAG", adError.b);
            // On a failed load the holder is cleared and the flow still continues to
            // GetstartActivity, so the splash does not stall.
            activity.interstitialHolder = null;
            if (activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE)
                .getBoolean("isfirstPage", true)) {
                activity.startActivity(new Intent(activity, GetstartActivity.class));
            } else {
                activity.startActivity(new Intent(activity, GetstartActivity.class));
            }
        }

        @Override
        public void b(final Object adHolder) {
            final c.d.b.b.a.a0.a_2 ad = (c.d.b.b.a.a0.a_2) adHolder;
            Log.i("TAG", "onAdLoaded");
            // The holder is assigned before d and before registering AdClosedCallback, because the
            // registration on the next lines goes through this field.
            activity.interstitialHolder = ad;
            ad.d(activity);
            activity.interstitialHolder.b(new AdClosedCallback(SplashAdCallback.this));
        }
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // The guards check the stored field, not the ad parameter. A null, unloaded or invalidated
        // ad returns without calling show.
        if (this.ad == null || !this.ad.isAdLoaded()) {
            return;
        }
        if (this.ad.isAdInvalidated()) {
            return;
        }
        this.ad.show();
    }


    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }
}
