/*
 * Robolectric tests of the two interstitial flows in InterstitialAdManager and of the back-press
 * counter in AdDisplayHelper, each with Exit_Activity as the host screen. AppTest.adsOn switches
 * ads on and stores the ids each case needs. idle() drains the main looper so that queued ad
 * callbacks run. Assertions made before idle() therefore check the state while a load is still
 * pending, and those made after check the outcome.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdDisplayHelper;
import app.ads.InterstitialAdManager;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.Exit_Activity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdsTest extends AppTest {

    @Test
    public void interstitialShowsBehindTheLoadingDialogThenOpensTheNextScreen() {
        adsOn("ADMOB_INTERSTITIAL_ID", "inter-1");
        Activity screen = launch(Exit_Activity.class);
        // finishAfterAd is true, so after the ad the host must also be finishing.
        new InterstitialAdManager(screen).showAd(new Intent(screen, StartActivity.class), true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpened(StartActivity.class);
        assertTrue(screen.isFinishing());
    }

    /**
     * Only a Facebook id is stored, so the AdMob load is the one that fails here, and the Facebook
     * interstitial is the one created.
     */
    @Test
    public void failedAdmobLoadFallsBackToFacebook() {
        adsOn("FACEBOOK_INTERSTITIAL_ID", "fb-1");
        Activity screen = launch(Exit_Activity.class);
        new InterstitialAdManager(screen).showAd(new Intent(screen, StartActivity.class), false);
        idle();
        assertTrue(InterstitialAdManager.facebookInterstitial.isAdInvalidated());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpened(StartActivity.class);
        // finishAfterAd was false, so the host stays open after the next screen is started.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withNoAdToLoadTheNextScreenStillOpens() {
        // Ads are on but no id is stored, so both calls below have nothing to load.
        adsOn();
        Activity screen = launch(Exit_Activity.class);
        new InterstitialAdManager(screen).showAd(new Intent(screen, StartActivity.class), false);
        idle();
        assertOpened(StartActivity.class);
        // Cleared by hand so that the assertNull below shows that showAdThenStart created no
        // Facebook interstitial of its own.
        InterstitialAdManager.facebookInterstitial = null;
        new InterstitialAdManager(screen).showAdThenStart(new Intent(screen, StartActivity.class), false);
        idle();
        assertNull(InterstitialAdManager.facebookInterstitial);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpened(StartActivity.class);
    }

    @Test
    public void showAdThenStartOpensTheNextScreenAfterTheAd() {
        adsOn("ADMOB_INTERSTITIAL_ID", "inter-1");
        Activity screen = launch(Exit_Activity.class);
        new InterstitialAdManager(screen).showAdThenStart(new Intent(screen, StartActivity.class), true);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        assertOpened(StartActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAdsOffNoDialogShows() {
        Activity screen = launch(Exit_Activity.class);
        new InterstitialAdManager(screen).showAd(new Intent(screen, StartActivity.class), true);
        assertNull(ShadowDialog.getLatestDialog());
        assertOpened(StartActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backShowsAnInterstitialEveryNthTime() {
        // With the counter at "2", the first two presses close at once, and an interstitial is
        // only present after the looper runs. The third press also closes at once. The fourth
        // press shows the loaded ad, and the screen finishes only once the queued work runs.
        adsOn("Click_Counter_Back", "2", "ADMOB_INTERSTITIAL_ID", "inter-1");
        assertTrue(back().isFinishing());
        assertTrue(back().isFinishing());
        assertNull(AdDisplayHelper.interstitialAd);
        idle();
        assertNotNull(AdDisplayHelper.interstitialAd);
        assertTrue(back().isFinishing());
        Activity shown = back();
        assertFalse(shown.isFinishing());
        idle();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void backCounterThatIsNotANumberJustCloses() {
        // A counter value that does not parse as a number makes the back press close the screen
        // without any ad.
        adsOn("Click_Counter_Back", "often");
        assertTrue(back().isFinishing());
    }

    /**
     * Each call launches a fresh host, because the previous one has finished. It returns without
     * idling, so callers see the state before queued ad work runs.
     */
    private Activity back() {
        Activity screen = launch(Exit_Activity.class);
        AdDisplayHelper.showAdAndFinish(screen, true);
        return screen;
    }
}
