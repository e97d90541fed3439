/*
 * Robolectric tests of the PIN screens: backup PIN setup with confirmation, changing the PIN, and
 * unlocking with the saved PIN. Every case first runs StartActivity so the backgrounds these
 * screens show are cached. The saved PIN is read back from the "passcode" key of the app's
 * settings file.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ChangePinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.MainActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.PinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenPinLockActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PinTest extends AppTest {

    @Before
    public void backgrounds() {
        loadBackgrounds();
    }

    @Test
    public void backupPinIsSavedOnceConfirmedThenMainOpens() {
        PinLockActivity screen = launch(PinLockActivity.class);
        // The system back press is ignored during setup.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // A first four-digit entry moves the prompt to confirmation without saving anything.
        type(screen.pinLockView, "1234");
        assertEquals(app.getString(R.string.confirm_pass), screen.textView.getText().toString());
        type(screen.pinLockView, "1243");
        // A mismatch shows the error and still stores nothing.
        assertEquals(app.getString(R.string.password_not_match), screen.textView.getText().toString());
        assertEquals("", prefs().getString("passcode", ""));
        // Matching the first entry after a mismatch saves it, so the mismatch kept that first
        // entry.
        type(screen.pinLockView, "1234");
        assertEquals("1234", prefs().getString("passcode", ""));
        assertOpened(MainActivity.class);
        assertTrue(screen.isFinishing());
        // A fresh screen starts again from the first entry, and the new confirmed PIN replaces the
        // stored "1234".
        PinLockActivity again = launch(PinLockActivity.class);
        type(again.pinLockView, "5678");
        type(again.pinLockView, "5678");
        assertEquals("5678", prefs().getString("passcode", ""));
    }

    @Test
    public void backupPinOpenedFromSettingsJustCloses() {
        // When setup is opened from settings, a confirmed PIN only closes the screen; no next
        // screen is started.
        AdState.openedFromSettings = true;
        PinLockActivity screen = launch(PinLockActivity.class);
        type(screen.pinLockView, "4321");
        type(screen.pinLockView, "4321");
        assertEquals("4321", prefs().getString("passcode", ""));
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void changePinAsksForTheOldPinThenConfirmsTheNewOne() {
        prefs().edit().putString("passcode", "1234").commit();
        ChangePinLockActivity screen = launch(ChangePinLockActivity.class);
        // A wrong old PIN leaves the old-PIN prompt in place.
        type(screen.pinLockView, "1111");
        assertEquals(app.getString(R.string.enter_old_pass), screen.textView.getText().toString());
        type(screen.pinLockView, "1234");
        assertEquals(app.getString(R.string.enter_new_pass), screen.textView.getText().toString());
        type(screen.pinLockView, "5678");
        // The confirmation 5679 does not match 5678, so the prompt asks to confirm again and the
        // stored PIN stays "1234".
        type(screen.pinLockView, "5679");
        assertEquals(app.getString(R.string.enter_confirm_pass), screen.textView.getText().toString());
        assertEquals("1234", prefs().getString("passcode", ""));
        // Repeating the new PIN matches it, which saves it and closes the screen.
        type(screen.pinLockView, "5678");
        assertEquals("5678", prefs().getString("passcode", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedPinUnlocksAndAWrongOneIsCleared() {
        prefs().edit().putString("passcode", "1234").commit();
        ScreenPinLockActivity screen = launch(ScreenPinLockActivity.class);
        // A wrong PIN only toasts and keeps the lock open; the right one then finishes the screen.
        type(screen.pinLockView, "9999");
        assertEquals(app.getString(R.string.password_not_match), toast());
        assertFalse(screen.isFinishing());
        type(screen.pinLockView, "1234");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backArrowReturnsToTheVoiceLock() {
        ScreenPinLockActivity screen = launch(ScreenPinLockActivity.class);
        // The system back press does nothing here. The backff view inside rootLayout is the only
        // way back, and it opens ScreenLockActivity and finishes this screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.rootLayout.findViewById(R.id.backff).performClick();
        idle();
        assertOpened(ScreenLockActivity.class);
        assertTrue(screen.isFinishing());
    }
}
