/*
 * On a settings switch, turning it on calls the activity's startOldPasswordSpeech. Turning it off
 * does nothing.
 */
package app.listener;

import android.widget.CompoundButton;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SettingActivity;

public class OverlayPermissionListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public OverlayPermissionListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        if (b) {
            activity.startOldPasswordSpeech();
        }
    }
}
