/*
 * Fullscreen splash screen that resolves a database reference at the path held in the
 * R.string.database resource, attaches a listener with onDataChange and onCancelled to it, and
 * then loads a Facebook interstitial. onCreate runs the setup in a fixed order: resolve the URL,
 * get the database instance under a class lock, lazily create its repo, build the reference, track
 * the registration with the shared manager, then submit it. Both listener callbacks end in
 * loadInterstitialAd, whose SplashAdListener gets the activity and the ad and decides what follows
 * the load.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfigPrefs;
import app.listener.SplashAdListener;

import c.d.d.p.d_2;
import c.d.d.p.f_2;
import c.d.d.p.g;
import c.d.d.p.n.i;
import c.d.d.p.n.m;
import c.d.d.p.n.q0;
import c.d.d.p.n.u0;
import c.d.d.p.n.w;
import c.d.d.p.n.x0.k;

import com.facebook.ads.InterstitialAd;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SplashActivity extends AppCompatActivity {

    public AdConfigPrefs adIdProvider;
    public c.d.d.p.e_2 databaseReference;
    public c.d.b.b.a.a0.a_2 interstitialHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set before any callback can run, because loadInterstitialAd reads the Facebook
        // interstitial id from this object.
        this.adIdProvider = new AdConfigPrefs(this);
        c.d.d.h firebaseApp = c.d.d.h.c();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c_4.c_4;
        if (databaseUrl == null) {
            firebaseApp.b();
            if (firebaseApp.c_4.g_3 == null) {
                throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder("https://");
            firebaseApp.b();
            urlBuilder.append(firebaseApp.c_4.g_3);
            urlBuilder.append("-default-rtdb.firebaseio.com");
            databaseUrl = urlBuilder.toString();
        }
        f_2 database;
        // Locking on the class serialises instance lookup. An empty URL is rejected, and a URL
        // that carries a path, such as one ending in /users, throws with that path in the message,
        // since the instance must point at the root.
        synchronized (f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new d_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            c.d.b.b.d.a_2.m(firebaseApp, "Provided FirebaseApp must not be null.");
            firebaseApp.b();
            g component = firebaseApp.d.a(g.class);
            c.d.b.b.d.a_2.m(component, "Firebase Database component is not present.");
            c.d.d.p.n.x0.f_2 parsedUrl = c.d.d.p.n.x0.j.c(databaseUrl);
            if (!parsedUrl.b.isEmpty()) {
                throw new d_2("Specified Database URL '" + databaseUrl + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        String pathString = getResources().getString(R.string.database);
        // The null check inside the lock means concurrent callers share the first repo created for
        // this instance.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = w.a(database.b, database.a, database);
            }
        }
        Objects.requireNonNull(pathString, "Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        k.b(pathString);
        c.d.d.p.n.k path = new c.d.d.p.n.k(pathString);
        m repo = database.c;
        // The reference pairs the repo with the path; its c_4 value and the same path form the
        // query spec the registration listens on.
        c.d.d.p.e_2 reference = new c.d.d.p.e_2(repo, path);
        this.databaseReference = reference;
        // Each stored setting lands in the "Database" preferences, then the splash ad is tried; a
        // cancelled read still tries it, so the splash never strands the user.
        c.d.d.p.j listener = new c.d.d.p.j() {
            @Override
            public void onCancelled(d_2 error) {
                loadInterstitialAd(SplashActivity.this);
            }

            @Override
            public void onDataChange(c.d.d.p.c_3 snapshot) {
                SharedPreferences.Editor editor = getSharedPreferences("Database", MODE_PRIVATE).edit();
                for (c.d.d.p.c_3 child : snapshot.getChildren()) {
                    editor.putString(child.getKey(), String.valueOf(child.getValue()));
                }
                editor.apply();
                loadInterstitialAd(SplashActivity.this);
            }
        };
        q0 registration = new q0(repo, listener, new c.d.d.p.n.y0.k(path, reference.c_4));
        u0 manager = u0.b;
        // Track the registration under its query and, for filtered queries, under the default query too
        synchronized (manager.a) {
            List<i> list = manager.a.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                manager.a.put(registration, list);
            }
            list.add(registration);
            if (!registration.e().b()) {
                i defaultRegistration = registration.a(c.d.d.p.n.y0.k.a(registration.e().a));
                List<i> defaultList = manager.a.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    manager.a.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // Once listed, the registration is flagged and pointed at this manager; the two checks
            // before the assignment expect g() to be false and no manager to be set yet.
            registration.c_4 = true;
            c.d.d.p.n.x0.j.b(!registration.g(), "");
            c.d.d.p.n.x0.j.b(registration.b == null, "");
            registration.b = manager;
        }
        // The reference and registration go to the repo's l call as one object; in this file the
        // ad load is reached only through the listener's callbacks.
        reference.a.l(new c.d.d.p.h(reference, registration));
    }

    /**
     * Static and given the activity explicitly so the anonymous listener can pass
     * SplashActivity.this; SplashAdListener gets both the activity and the ad to act on the load
     * result.
     */
    public static void loadInterstitialAd(final SplashActivity splashActivity) {
        final InterstitialAd interstitialAd = new InterstitialAd(splashActivity, splashActivity.adIdProvider.getFacebookInterstitialId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SplashAdListener(splashActivity, interstitialAd)).build());
    }
}
