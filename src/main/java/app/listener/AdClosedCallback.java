/*
 * Reacts to the splash interstitial's display events, reaching the splash activity through
 * host.outer.activity, the SplashAdListener that created the SplashAdCallback passed in. Methods a
 * and b each log a message and then start GetstartActivity. Method d only clears the activity's
 * interstitialHolder. An instance is registered in SplashAdCallback.b after interstitialHolder has
 * been set.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.d.b.b.a.l;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.GetstartActivity;

public class AdClosedCallback extends l {
    public final SplashAdListener.SplashAdCallback host;

    public AdClosedCallback(final SplashAdListener.SplashAdCallback host) {
        this.host = host;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        // isfirstPage is read with a default of true, and either value starts GetstartActivity.
        if (host.outer.activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE)
            .getBoolean("isfirstPage", true)) {
            host.outer.activity.startActivity(
                new Intent(host.outer.activity, GetstartActivity.class));
        } else {
            host.outer.activity.startActivity(
                new Intent(host.outer.activity, GetstartActivity.class));
        }
    }

    @Override
    public void b(final c.d.b.b.a.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
        if (host.outer.activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE)
            .getBoolean("isfirstPage", true)) {
            host.outer.activity.startActivity(
                new Intent(host.outer.activity, GetstartActivity.class));
        } else {
            host.outer.activity.startActivity(
                new Intent(host.outer.activity, GetstartActivity.class));
        }
    }

    @Override
    public void d() {
        // Drops the activity's reference to the interstitial that SplashAdCallback.b stored before
        // registering this callback.
        host.outer.activity.interstitialHolder = null;
        Log.d("TAG", "The ad was shown.");
    }
}
