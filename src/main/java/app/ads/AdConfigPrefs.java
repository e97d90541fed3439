/*
 * Reads ad settings kept as strings in the private "Database" preferences file. Each getter
 * returns "" when its key was never written, so callers that compare or parse these values must
 * handle the empty string.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdConfigPrefs {
    public SharedPreferences.Editor Editor;
    public Context context;
    public SharedPreferences preferences;
    /**
     * Static, so every instance and AdDisplayHelper share one count starting at 1. AdDisplayHelper
     * increments it on each call that reaches its interval check.
     */
    public static int clickCounter = 1;

    public AdConfigPrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("Database", Context.MODE_PRIVATE);
        this.Editor = preferences.edit();
        
    }

    public String getAdmobInterstitialId() {
        return preferences.getString("ADMOB_INTERSTITIAL_ID", "");
    }


    public String getAdsOnOff() {
        return preferences.getString("ADS_ON_OFF", "");
    }

    public String getFacebookInterstitialId() {
        return preferences.getString("FACEBOOK_INTERSTITIAL_ID", "");
    }

    public String getPriority() {
        return preferences.getString("PRIORITY", "");
    }
}
