/*
 * Robolectric tests of the entry screens: GetstartActivity's ad slots and start button, and
 * StartActivity's backgrounds, permission gate, share, rate, more apps and privacy actions. They
 * also cover the back press that leads into Exit_Activity. Store and privacy failures are forced
 * with checkActivities(true): Robolectric then throws ActivityNotFoundException for intents no
 * activity resolves, and the screens answer with a toast.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.Exit_Activity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.GetstartActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.MainActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SetGarteLorActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @Test
    public void getStartedFillsTheAdSlotsAndStartsThroughTheInterstitial() {
        adsOn("ADMOB_NATIVE_ID", "native-1", "ADMOB_INTERSTITIAL_ID", "inter-1");
        GetstartActivity screen = launch(GetstartActivity.class);
        TextView headline = screen.findViewById(R.id.native_container).findViewById(R.id.ad_headline);
        // The expected headline carries the ADMOB_NATIVE_ID value stored above, which ties the
        // filled slot to that setting.
        assertEquals("Ad: native-1", headline.getText().toString());
        // The banner slot ends up with exactly one child view.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_banner)).getChildCount());
        click(screen, R.id.buttonstart);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpened(StartActivity.class);
        // Back on this screen does not close it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void startLoadsTheBackgroundsAndOpensTheNextScreenOnceAllPermissionsAreGranted() {
        StartActivity home = launch(StartActivity.class);
        // Four bitmaps are expected in AdState.cachedBitmaps after StartActivity has loaded the
        // backgrounds.
        assertEquals(4, AdState.cachedBitmaps.size());
        click(home, R.id.startapp);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // Clears anything already started, so the assertNull below reflects only the permission
        // results.
        shadowOf(app).clearNextStartedActivities();
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. One denial out of three opens
        // nothing.
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {0, 0, -1});
        assertNull(shadowOf(app).getNextStartedActivity());
        // All three are granted and no "pass" is stored yet, so PIN setup opens.
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {0, 0, 0});
        assertOpened(SetGarteLorActivity.class);
        // Once "pass" is stored, the same grant opens MainActivity instead.
        prefs().edit().putString("pass", "open").commit();
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {0, 0, 0});
        assertOpened(MainActivity.class);
    }

    @Test
    public void shareOffersTheStoreLink() {
        click(launch(StartActivity.class), R.id.shareapp);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser carries the real send intent in EXTRA_INTENT, and the text being shared
        // holds the package's store id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        StartActivity home = launch(StartActivity.class);
        click(home, R.id.rateapp);
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // From here, an intent that no installed activity handles throws, which drives the "no
        // market" toast branch.
        shadowOf(app).checkActivities(true);
        click(home, R.id.rateapp);
        assertEquals("Unable to Find Market App !", toast());
    }

    @Test
    public void moreAppsAndPrivacyOpenTheStoredAddresses() {
        // Both values are read from the "Database" file that also holds the ad settings.
        app.getSharedPreferences("Database", 0).edit().putString("ACCOUNT", "Dev").putString("PRIVACY", "https://example.org/privacy").commit();
        StartActivity home = launch(StartActivity.class);
        click(home, R.id.moreapp);
        assertEquals("https://play.google.com/store/apps/developer?id=Dev", shadowOf(app).getNextStartedActivity().getDataString());
        click(home, R.id.privacypolicy);
        assertEquals("https://example.org/privacy", shadowOf(app).getNextStartedActivity().getDataString());
        // With PRIVACY removed and unresolved intents throwing, the privacy button falls back to
        // its error toast.
        app.getSharedPreferences("Database", 0).edit().remove("PRIVACY").commit();
        shadowOf(app).checkActivities(true);
        click(home, R.id.privacypolicy);
        assertEquals("Unable to Open Privacy Policy !", toast());
    }

    @Test
    public void backAsksToExitAndEachAnswerClosesTheExitScreen() {
        // Back on the home screen opens the exit screen instead of closing the app.
        launch(StartActivity.class).onBackPressed();
        assertOpened(Exit_Activity.class);
        // Each answer finishes Exit_Activity, so a fresh one is launched for every case.
        Exit_Activity exit = launch(Exit_Activity.class);
        click(exit, R.id.btn_no);
        assertTrue(exit.isFinishing());
        exit = launch(Exit_Activity.class);
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
        exit = launch(Exit_Activity.class);
        // Yes also posts the process exit; the test never lets that task run.
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
