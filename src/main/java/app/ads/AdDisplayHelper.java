/*
 * Decides, on a screen action, whether to use the cached static interstitialAd before optionally
 * finishing the activity. Nothing is attempted unless AdConfigPrefs reports "ON". Then the shared
 * clickCounter is tested against the stored "Click_Counter_Back" interval, and only multiples
 * reach interstitialAd. Afterwards a.a0.a_2.a(...) is called with the id from
 * getAdmobInterstitialId() and a StaticAdLoadCallback, whose b() writes the loaded object back
 * into interstitialAd for a later call.
 */
package app.ads;

import android.app.Activity;

public class AdDisplayHelper {

    /**
     * Shared by all callers and null until StaticAdLoadCallback.b() stores a result, so the first
     * qualifying call takes the else branch.
     */
    public static c.d.b.b.a.a0.a_2 interstitialAd = null;
    public static c.d.b.b.a.f_2 adRequest;

    public AdDisplayHelper() {
        adRequest = new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2());
    }


    public static void showAdAndFinish(Activity activity, boolean finishAfterAd) {

        // Rebuilt on every call, so the a(...) calls made later inside the callbacks use the
        // request from the most recent call.
        adRequest = new c.d.b.b.a.f_2(new c.d.b.b.a.f_2.a_2());

        AdConfigPrefs adConfigPrefs = new AdConfigPrefs(activity);

        // Any other value, including the empty default, skips the ad logic and goes straight to
        // the optional finish.
        if (adConfigPrefs.getAdsOnOff().equalsIgnoreCase("ON")) {
            try {
                //Click Counter
                int clickInterval = Integer.parseInt(adConfigPrefs.preferences.getString("Click_Counter_Back", ""));
                if (AdConfigPrefs.clickCounter % clickInterval == 0) {

                    AdConfigPrefs.clickCounter++;
                    if (interstitialAd != null) {

                        interstitialAd.d(activity);
                        // In this branch the activity is not finished here; a() or b(...) finishes
                        // it later when finishAfterAd is set, while d() and c() never do.
                        interstitialAd.b(new c.d.b.b.a.l() {
                            @Override
                            public void a() {
                                // Called when fullscreen content is dismissed.
                                if (finishAfterAd) activity.finish();
                            }

                            @Override
                            public void c() {
                            }

                            @Override
                            public void d() {
                                // Called when fullscreen content is shown.
                                c.d.b.b.a.a0.a_2.a(activity, adConfigPrefs.getAdmobInterstitialId(), adRequest, new StaticAdLoadCallback(new AdDisplayHelper()));
                            }



                            @Override
                            public void b(c.d.b.b.a.a_2 adError) {
                                // Called when ad fails to show.
                                c.d.b.b.a.a0.a_2.a(activity, adConfigPrefs.getAdmobInterstitialId(), adRequest, new StaticAdLoadCallback(new AdDisplayHelper()));
                                if (finishAfterAd) activity.finish();
                            }
                        });


                    } else {
                        // With nothing cached, the activity finishes at once and a(...) is still
                        // called so StaticAdLoadCallback can fill interstitialAd for the next
                        // qualifying call.
                        if (finishAfterAd) activity.finish();
                        c.d.b.b.a.a0.a_2.a(activity, adConfigPrefs.getAdmobInterstitialId(), adRequest, new StaticAdLoadCallback(new AdDisplayHelper()));
                    }
                } else {
                    AdConfigPrefs.clickCounter++;
                    if (finishAfterAd) activity.finish();
                }
            }catch (Exception e){
                e.printStackTrace();
                if (finishAfterAd) activity.finish();
            }

        } else {
            if (finishAfterAd) activity.finish();

        }
    }
}
