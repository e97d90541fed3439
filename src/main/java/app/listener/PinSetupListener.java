package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ads.AdState;
import app.ads.InterstitialAdManager;

import c.a.a.d_2;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.MainActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.PinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

/**
 * Two-pass PIN setup: the screen holds the first entry; AdState.firstPinEntered stays set until
 * the PIN is saved.
 */
public class PinSetupListener implements d_2 {
    public final PinLockActivity activity;

    public PinSetupListener(final PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final int length, final String intermediatePin) {
    }

    @Override
    public void a(final String pin) {
        // An entry with no first PIN held by this screen is taken as the initial PIN, also after a
        // restart or a completed setup.
        if (activity.confirmPassword == null) {
            SharedPreferences.Editor editor =
                activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE).edit();
            editor.putBoolean("firstpincode", false);
            editor.apply();
            activity.confirmPassword = pin;
            AdState.firstPinEntered = true;
            activity.textView.setText(R.string.confirm_pass);
            Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.password_is) + pin, Toast.LENGTH_SHORT).show();
            activity.pinLockView.s0();
        } else {
            if (AdState.firstPinEntered) {
                if (activity.confirmPassword.equals(pin)) {
                    activity.textView.setText(R.string.password_set_successfully);
                    SharedPreferences.Editor editor =
                        activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE).edit();
                    editor.putString("passcode", pin);
                    editor.apply();
                    Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.password_is) + pin, Toast.LENGTH_SHORT).show();
                    // Resets the shared flag, so entries after the saved PIN are ignored.
                    AdState.firstPinEntered = false;
                    // AdState.openedFromSettings picks between finishing and showing an interstitial
                    // that leads to MainActivity; it is reset once used.
                    if (AdState.openedFromSettings) {
                        activity.finish();
                        AdState.openedFromSettings = false;
                    } else {
                        new InterstitialAdManager(activity).showAd(
                            new Intent(activity, MainActivity.class), true);
                    }
                } else {
                    activity.textView.setText(R.string.password_not_match);
                    activity.pinLockView.s0();
                    Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void c() {
        Toast.makeText(activity, "Empty!", Toast.LENGTH_SHORT).show();
    }
}
