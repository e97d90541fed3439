/*
 * Keeps at most one app-open ad cached and tries to show it whenever the whole app comes to the
 * foreground. The constructor registers for activity callbacks, which track the activity to show
 * on, and for process lifecycle events, which call onStart. onStart shows a fresh ad if none is
 * showing and otherwise calls fetchAd; fetchAd's load callback stores the ad and its load time,
 * and isAdAvailable treats it as usable for four hours.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Adsdata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenCallback;

import c.d.b.b.a.m;
import c.d.b.b.a.u.a_2;
import c.d.b.b.a.z.b.h1;
import c.d.b.b.h.a.bt;
import c.d.b.b.h.a.er;
import c.d.b.b.h.a.es;
import c.d.b.b.h.a.fr;
import c.d.b.b.h.a.gs;
import c.d.b.b.h.a.lr;
import c.d.b.b.h.a.ru;
import c.d.b.b.h.a.sl;
import c.d.b.b.h.a.su;
import c.d.b.b.h.a.vr;
import c.d.b.b.h.a.w60;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public a_2 appOpenAd = null;
    public Activity currentActivity;
    /**
     * Static and only read in this class; onStart skips showing while it is true.
     */
    public static boolean isShowingAd;
    /**
     * Milliseconds since the epoch at the last successful load; 0 until then.
     */
    public long loadTime = 0;
    public final MainApplication application;

    public AppOpenManager(MainApplication mApplication) {
        application = mApplication;
        // MainApplication keeps no reference to the new object; these two registrations are what
        // keep it receiving events.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        a_2.a_3 loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(m loadAdError) {
                        // Handle the error.
                        Log.e("TAG", "onAdFailedToLoad: "+loadAdError.b);
                    }

                    @Override
                    public void b(Object loadedAd) {
                        a_2 ad = (a_2) loadedAd;
                        Log.e("TAG", "onAdLoaded: ");
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }


                };



        ru request;

        request = new ru();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");



        su adRequest = new su(request);
        SharedPreferences settings = application.getSharedPreferences("Database", Context.MODE_PRIVATE);
        // A missing key gives an empty id, which passes the non-null check that follows.
        String id = settings.getString("ADMOB_OPEN_APP_ID", "");
        // Load an app open ad in portrait orientation
        c.d.b.b.d.a_2.m(application, "Context cannot be null.");
        c.d.b.b.d.a_2.m(id, "adUnitId cannot be null.");
        w60 adapterCreator = new w60();
        er requestConverter = er.a;
        try {
            fr adSize = fr.H();
            es clientFactory = gs.f.b;
            Objects.requireNonNull(clientFactory);
            bt adLoader = (bt) new vr(clientFactory, application, adSize, id, adapterCreator).d(application, false);
            lr orientation = new lr(1);
            // When no loader is returned nothing is requested and no callback fires, so appOpenAd
            // stays as it was and the next onStart tries again.
            if (adLoader != null) {
                adLoader.X2(orientation);
                adLoader.o3(new sl(loadCallback, id));
                adLoader.V2(requestConverter.a(application, adRequest));
            }
        } catch (RemoteException e) {
            h1.l("#007 Could not call remote method.", e);
        }
    }


    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Checks whether the ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example with numHours 4: the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago
        // (14,340,000 ms) is still available, while one loaded exactly 4 h ago is not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /** Shows the ad if one isn't already showing. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.e("AppOpenManager", "Will show ad.");

            AppOpenCallback  fullScreenContentCallback = new AppOpenCallback(this);

            // The callback is attached before showing so it receives the show events;
            // currentActivity is the last activity started or resumed.
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else {
            Log.e("AppOpenManager", "Can not show ad.");
            // If an ad is showing and still fresh, fetchAd returns at once, so no second load
            // starts during a show.
            fetchAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one held here.
        currentActivity = null;
    }
}
