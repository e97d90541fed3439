/*
 * Drives a three-entry PIN change on ChangePinLockActivity, using the activity's firstStep and
 * confirmed flags as a small state machine. First the stored passcode must be re-entered. Then a
 * new PIN is captured into activity.pin, and then it must be typed again. Only a matching
 * confirmation writes passcode to preferences and finishes the activity. Intermediate digit
 * updates through b are ignored.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import c.a.a.d_2;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ChangePinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class ChangePinListener implements d_2 {
    public final ChangePinLockActivity activity;

    public ChangePinListener(final ChangePinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final int length, final String intermediatePin) {
    }

    @Override
    public void a(final String pin) {
        // Example: with passcode "1234" stored, entering "1234" moves to the new-PIN step. A
        // missing passcode defaults to "", so any non-empty entry is rejected and the screen stays
        // on the old-PIN prompt.
        if (activity.firstStep) {
            if (activity.prefs.getString("passcode", "").toLowerCase().equals(pin)) {
                activity.pinLockView.s0();
                activity.textView.setText(R.string.enter_new_pass);
                activity.firstStep = false;
                activity.confirmed = true;
            } else {
                activity.pinLockView.s0();
                activity.textView.setText(R.string.enter_old_pass);
                activity.firstStep = true;
            }
        } else {
            // The confirmed flag is true only right after the old PIN passed. The next entry is
            // held as the candidate, for example "5678", and the flag is cleared so that the entry
            // after it is treated as the confirmation.
            if (activity.confirmed) {
                activity.pin = pin;
                activity.confirmed = false;
                activity.pinLockView.s0();
                activity.textView.setText(R.string.enter_confirm_pass);
            } else {
                // Example: "5678" held and "5678" entered saves it. apply writes asynchronously,
                // and finish closes the screen.
                if (activity.pin.toLowerCase().equals(pin)) {
                    Toast.makeText(activity.getApplicationContext(),
                        activity.getString(R.string.new_pass) + pin, Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor =
                        activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE).edit();
                    editor.putString("passcode", pin);
                    editor.apply();
                    activity.confirmed = false;
                    activity.finish();
                } else {
                    // On a mismatch, activity.pin is kept, so each later entry is compared against
                    // the same candidate until one matches.
                    activity.confirmed = false;
                    activity.textView.setText(R.string.enter_confirm_pass);
                    activity.pinLockView.s0();
                }
            }
        }
    }

    @Override
    public void c() {
        Toast.makeText(activity, "Empty!", Toast.LENGTH_SHORT).show();
    }
}
