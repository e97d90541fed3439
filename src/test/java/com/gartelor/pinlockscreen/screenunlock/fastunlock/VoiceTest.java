package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.app.Activity;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.PinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenPinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SetGarteLorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VoiceTest extends AppTest {

    @Before
    public void backgrounds() {
        // The lock-screen test needs these loaded, since it expects mainLayout to have a
        // background.
        loadBackgrounds();
    }

    @Test
    public void voicePasswordIsSavedOnceSpokenTwiceTheSame() {
        SetGarteLorActivity screen = launch(SetGarteLorActivity.class);
        // Before any voice password is set, tapping the passcode view only shows a toast asking
        // for the voice password first.
        click(screen, R.id.passcodeview);
        assertEquals(app.getString(R.string.first_set_voice_password), toast());
        click(screen, R.id.taptospeak);
        assertSpeechRequested(screen, 72);
        screen.onActivityResult(72, Activity.RESULT_OK, heard("Open"));
        // A first word under request 72 leads to a confirmation request under 112.
        assertSpeechRequested(screen, 112);
        // A word that differs from the first one asks again under 112 and saves nothing.
        screen.onActivityResult(112, Activity.RESULT_OK, heard("close"));
        assertSpeechRequested(screen, 112);
        assertEquals("", prefs().getString("pass", ""));
        // "OPEN" matches the first word "Open" regardless of case, and the password is saved in
        // lowercase.
        screen.onActivityResult(112, Activity.RESULT_OK, heard("OPEN"));
        assertEquals("open", prefs().getString("pass", ""));
        assertEquals(app.getString(R.string.password_is) + "open", toast());
        assertOpened(PinLockActivity.class);
    }

    @Test
    public void lockScreenUnlocksOnTheSpokenPasswordInAnyCase() {
        prefs().edit().putString("pass", "open").commit();
        ScreenLockActivity screen = launch(ScreenLockActivity.class);
        assertNotNull(screen.mainLayout.getBackground());
        assertFalse(screen.dateText.getText().toString().isEmpty());
        // Back is ignored, so the lock screen cannot be dismissed that way.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.tapToSpeakView.performClick();
        // Tapping starts an in-app SpeechRecognizer rather than an activity for a result.
        assertNotNull(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent());
        // ERROR_NO_MATCH leaves the screen locked and shows the try-again hint.
        screen.onError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(app.getString(R.string.try_again), screen.tapHintText.getText().toString());
        screen.onResults(recognised("close"));
        assertEquals(app.getString(R.string.password_not_match), screen.tapHintText.getText().toString());
        assertFalse(screen.isFinishing());
        // The passcode view is the other way out and opens the PIN lock screen.
        screen.passcodeView.performClick();
        assertOpened(ScreenPinLockActivity.class);
        // "OPEN" matches the stored "open" regardless of case, and the screen finishes.
        screen.onResults(recognised("OPEN"));
        assertTrue(screen.isFinishing());
    }

    private static Bundle recognised(String word) {
        Bundle results = new Bundle();
        // The recognition results hold a single candidate, the given word.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(word)));
        return results;
    }

    private static void assertSpeechRequested(Activity screen, int requestCode) {
        // This removes the next queued request from the queue, so calls must come in the same
        // order as the requests.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(requestCode, request.requestCode);
    }
}
