/*
 * Base class for the app's Robolectric tests. It resets the static state that screens share before
 * each test and stores settings in the two SharedPreferences files the app reads. It also drives
 * screens: launching them, draining the main looper, clicking, reading what was started or
 * toasted, and typing on the PIN pad. Most helpers end with idle(), so the work a step posts has
 * run before the test checks anything.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.Button;

import app.ads.AdConfigPrefs;
import app.ads.AdDisplayHelper;
import app.ads.AdState;
import app.ads.InterstitialAdManager;

import com.andrognito.pinlockview.PinLockView;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.StartActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the app's tests share: a fresh app state, and the host's side of each screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new Application per test does not reset static fields, so every static that screens read
     * or write is set back to its starting value here.
     */
    @Before
    public void freshState() {
        AdState.firstPinEntered = false;
        AdState.openedFromSettings = false;
        AdConfigPrefs.clickCounter = 1;
        AdDisplayHelper.interstitialAd = null;
        InterstitialAdManager.facebookInterstitial = null;
    }

    protected SharedPreferences prefs() {
        // The app's own settings file, which holds keys such as "passcode", "pass", "bgpostion"
        // and "showdate". Mode 0 is MODE_PRIVATE.
        return app.getSharedPreferences("Voice Lock screen", 0);
    }

    /** Turns ads on, with the given ad settings (key, value, ...). */
    protected void adsOn(String... settings) {
        // Ad settings live in a separate "Database" file. Arguments are taken as key/value pairs;
        // for example, adsOn("A", "1", "B", "2") stores A=1 and B=2. An odd count makes settings[i
        // + 1] throw ArrayIndexOutOfBoundsException. commit() writes synchronously, so a screen
        // launched next reads the values.
        SharedPreferences.Editor editor = app.getSharedPreferences("Database", 0).edit().putString("ADS_ON_OFF", "ON");
        for (int i = 0; i < settings.length; i += 2) editor.putString(settings[i], settings[i + 1]);
        editor.commit();
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        idle();
        return activity;
    }

    /** StartActivity loads the backgrounds that the theme and lock screens show. */
    protected void loadBackgrounds() {
        launch(StartActivity.class);
        // StartActivity may start screens of its own, so the queue is cleared so that those do not
        // answer a later assertOpened.
        shadowOf(app).clearNextStartedActivities();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected void assertOpened(Class<?> screen) {
        // Each call removes the intent it returns, so two checks in a row need two started
        // activities.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the speech recogniser hands back. */
    protected static Intent heard(String word) {
        // The word is wrapped in a one-item list under EXTRA_RESULTS, the extra a recogniser
        // result intent carries.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(word)));
    }

    /**
     * For each digit, every child of the pad whose text equals it is clicked. Every child must be
     * a Button, or the cast throws; a digit with no key is skipped. The looper runs once, after
     * all digits.
     */
    protected void type(PinLockView pad, String digits) {
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                Button key = (Button) pad.getChildAt(i);
                if (key.getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
        idle();
    }
}
