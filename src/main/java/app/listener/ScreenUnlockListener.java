/*
 * Checks an entered PIN on the lock screen. The correct PIN closes the screen's task stack, and a
 * wrong one shows a toast and calls s0 on the pin view. Partial entries via b are ignored.
 */
package app.listener;

import android.widget.Toast;

import c.a.a.d_2;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenPinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class ScreenUnlockListener implements d_2 {
    public final ScreenPinLockActivity activity;

    public ScreenUnlockListener(final ScreenPinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final int length, final String intermediatePin) {
    }

    @Override
    public void a(final String pin) {
        // The stored passcode defaults to "" when none is saved. finishAffinity closes this
        // activity and those below it in the same task that share its affinity.
        if (activity.prefs.getString("passcode", "").toLowerCase().equals(pin)) {
            activity.finishAffinity();
        } else {
            Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
            activity.pinLockView.s0();
        }
    }

    @Override
    public void c() {
        Toast.makeText(activity, "Empty!", Toast.LENGTH_SHORT).show();
    }
}
