/*
 * Entry screen shown before StartActivity. It loads a native ad and a banner, and its start button
 * opens StartActivity through an interstitial ad.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class GetstartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstart);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager adManager = new AdManager(this);
        adManager.loadNative(findViewById(R.id.native_container));
        AdManager adManager1 = new AdManager(this);
        adManager1.loadBanner(findViewById(R.id.native_banner));

        findViewById(R.id.buttonstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial manager is given the Intent to launch, so StartActivity is
                // opened from inside showAd rather than directly.
                InterstitialAdManager adManager = new InterstitialAdManager(GetstartActivity.this);
                adManager.showAd(new Intent(GetstartActivity.this, StartActivity.class), false);
            }
        });

    }

    /**
     * The empty override skips super, so pressing back here does nothing and the user must use the
     * start button.
     */
    @Override
    public void onBackPressed() {
    }
}
