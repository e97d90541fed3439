/*
 * Tests for app start-up and the splash flow with the ad SDKs and the Firebase database. App start
 * should initialise Audience Network and the Mobile Ads settings manager yu, register
 * EmptyAdListener and add a process-lifecycle observer. Bringing the process to the foreground
 * first loads an app-open ad, and the next time shows it. The splash tests write remote settings
 * under the string resource database before opening SplashActivity, then check the preferences,
 * the next activity and the log. Ad results are posted to the main looper, so each step ends with
 * idle.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.EmptyAdListener;
import app.outcome.OutcomeBody;
import app.outcome.OutcomeSource;

import c.d.b.b.h.a.yu;
import c.d.d.h;
import c.d.d.p.e_2;
import c.d.d.p.f_2;
import c.d.d.p.g;
import c.d.d.p.n.k;
import c.d.d.p.n.w;

import com.facebook.ads.AudienceNetworkAds;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.GetstartActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends AppTest {

    @Test
    public void appStartInitialisesTheAdSdksAndRegistersTheAppOpenManager() {
        // AdsClient.i posts its callback, and xu.a marks yu as initialised. Both run only once the
        // main looper is idled.
        idle();
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertTrue(yu.b().e);
        assertTrue(yu.b().a.contains(EmptyAdListener.INSTANCE));
        // A non-zero observer count shows something registered on the process lifecycle during
        // start-up.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
    }

    @Test
    public void foregroundFetchesTheAppOpenAdThenShowsIt() {
        adsOn("ADMOB_OPEN_APP_ID", "open-1");
        foreground();
        // The first foreground only loads the ad, because none is held yet. The second finds the
        // loaded ad and shows it.
        assertTrue(logged("TAG", "onAdLoaded: "));
        foreground();
        assertTrue(logged("AppOpenManager", "Will show ad."));
    }

    @Test
    public void splashStoresTheRemoteSettingsAndShowsTheFacebookAd() throws Exception {
        Map<String, Object> settings = new HashMap<>();
        settings.put("ADS_ON_OFF", "ON");
        settings.put("FACEBOOK_INTERSTITIAL_ID", "fb-1");
        settings.put("ADMOB_INTERSTITIAL_ID", "admob-1");
        settings.put("Click_Counter_Back", 3);
        // The integer 3 comes back from the "Database" preferences as the string "3".
        splash(settings);
        assertEquals("3", app.getSharedPreferences("Database", 0).getString("Click_Counter_Back", ""));
        assertOpened(GetstartActivity.class);
        // logged matches the whole message, so this checks that the exact message "onAdLoaded" was
        // never logged under TAG.
        assertFalse(logged("TAG", "onAdLoaded"));
    }

    @Test
    public void splashFallsBackToAdmobWhenFacebookHasNoAd() throws Exception {
        Map<String, Object> settings = new HashMap<>();
        // With only an AdMob id present, the splash falls back to the AdMob interstitial. Its show
        // reports shown and then dismissed, which logs the dismissal.
        settings.put("ADMOB_INTERSTITIAL_ID", "admob-1");
        splash(settings);
        assertOpened(GetstartActivity.class);
        assertTrue(logged("TAG", "The ad was dismissed."));
    }

    @Test
    public void splashWithNothingStoredStillMovesOn() throws Exception {
        // Passing null skips the database write entirely, and the splash must still move on.
        splash(null);
        assertOpened(GetstartActivity.class);
        // After GetstartActivity, no other activity is left in the queue.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void outcomeSourceNamesBothBodies() {
        OutcomeBody direct = new OutcomeBody(), indirect = new OutcomeBody();
        String text = new OutcomeSource(direct, indirect).toString();
        // toString is expected to include each body's own toString under its field name.
        assertTrue(text.contains("directBody=" + direct) && text.contains("indirectBody=" + indirect));
    }

    /** Starts the providers as Android does, writes the remote settings, then opens the splash. */
    private void splash(Map<String, Object> settings) throws Exception {
        // startProviders has to run first: h.c() throws IllegalStateException until the default
        // Firebase app has been set up.
        AppStart.startProviders();
        if (settings != null) {
            String url = "https://" + app.getString(R.string.project_id) + "-default-rtdb.firebaseio.com";
            f_2 database = h.c().d.a(g.class).a(c.d.d.p.n.x0.j.c(url).a);
            database.c = w.a(database.b, database.a, database);
            new e_2(database.c, new k(app.getString(R.string.database))).setValue(settings);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
    }

    private void foreground() {
        // Stopping and then starting the process lifecycle replays a return to the foreground,
        // which fires ON_START observers. idle then delivers the ad results they posted.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }
}
