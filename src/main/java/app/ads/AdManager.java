package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata.TemplateViewStyle;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

/**
 * Loads an AdMob native ad (ADMOB_NATIVE_ID) into the native-ad template and puts it into a
 * container when ads are "ON"; otherwise the container stays as it is.
 */
public class AdManager {

    public final Activity activity;
    public final AdConfigPrefs adConfigPrefs;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.adConfigPrefs = new AdConfigPrefs(activity);
    }

    public void loadNative(ViewGroup container) {
        if (adsOn()) {
            View view = activity.getLayoutInflater().inflate(R.layout.native_template, null);
            load(new NativeAdBinder(view.findViewById(R.id.my_template), container, view));
        }
    }

    public void loadBanner(ViewGroup container) {
        if (adsOn()) {
            View view = activity.getLayoutInflater().inflate(R.layout.native_template, null);
            load(new NativeAdContainerBinder(view.findViewById(R.id.my_template), container, view));
        }
    }

    private boolean adsOn() {
        return adConfigPrefs.getAdsOnOff().equalsIgnoreCase("ON");
    }

    private void load(c.d.b.b.a.c0.b_2.c_2 binder) {
        c.d.b.b.a.c0.b_2.a(activity, adConfigPrefs.preferences.getString("ADMOB_NATIVE_ID", ""),
                new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2()), binder);
    }
}
