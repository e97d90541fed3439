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
        load(container, false);
    }

    public void loadBanner(ViewGroup container) {
        load(container, true);
    }

    /**
     * Native and banner slots share this path; the flag only picks the binder, and each call
     * inflates a fresh template, so two slots never share one view.
     */
    private void load(ViewGroup container, boolean banner) {
        // The match ignores case, so "on" also counts; any other value returns before anything is
        // inflated and leaves the container untouched.
        if (!adConfigPrefs.getAdsOnOff().equalsIgnoreCase("ON")) return;
        View view = activity.getLayoutInflater().inflate(R.layout.native_template, null);
        TemplateViewStyle template = view.findViewById(R.id.my_template);
        c.d.b.b.a.c0.b_2.a(activity, adConfigPrefs.preferences.getString("ADMOB_NATIVE_ID", ""),
                new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2()),
                banner ? new NativeAdContainerBinder(template, container, view) : new NativeAdBinder(template, container, view));
    }
}
