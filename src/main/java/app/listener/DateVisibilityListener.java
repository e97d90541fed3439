/*
 * Keeps the "showdate" preference in step with a settings switch and hides the activity's
 * passLayout on every toggle, in either direction.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SettingActivity;

public class DateVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public DateVisibilityListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        activity.passLayout.setVisibility(View.GONE);
        SharedPreferences.Editor editor =
            activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE).edit();
        // Both branches store the switch state b as is, and apply commits the edit asynchronously.
        if (b) {
            editor.putBoolean("showdate", true);
        } else {
            editor.putBoolean("showdate", false);
        }
        editor.apply();
    }
}
