/*
 * Home screen with three animated buttons leading to themes, preview and settings. Each button
 * opens its screen through an interstitial ad. The settings button first makes sure the app may
 * draw over other apps: on API 23 and up without that permission, it sends the user to the system
 * permission screen with request code 11. onActivityResult then opens settings only if the
 * permission was granted. On the first launch, a tap-target prompt points at the settings button.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;
import app.ads.AdManager;
import app.ads.InterstitialAdManager;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so other code can read it through the class; it is reassigned each time this
     * activity is created.
     */
    public static SharedPreferences prefs;
    public LinearLayout themeButton, previewButton, settingButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new AdManager(this).loadNative(findViewById(R.id.native_container));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
        themeButton = findViewById(R.id.btn_theme);
        previewButton = findViewById(R.id.btn_preview);
        settingButton = findViewById(R.id.btn_setting);
        themeButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        // Theme and setting slide in with the "left" animation and preview with the "right" one.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.left);
        Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.right);
        themeButton.startAnimation(anim);
        settingButton.startAnimation(anim);
        previewButton.startAnimation(anim1);

        // The flag defaults to true, so the prompt appears on the very first launch. It is written
        // false right after show(), so the prompt appears once even if the user never taps it.
        if (prefs.getBoolean("firstrun", true)) {
            // First run: point the user at the settings button with a tap-target prompt
            MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this);
            builder.setTarget(R.id.btn_setting);
            builder.setPrimaryText("For Set Voice Lock Screen");
            builder.setSecondaryText("Tap on Setting icon and Allow Permission to show things on top of other apps you're using.");
            // The state listener is empty; prompt state changes trigger nothing.
            builder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt dialog, int which) {
                }
            });
            builder.show();
            prefs.edit().putBoolean("firstrun", false).apply();
        }
    }

    @Override
    public void onBackPressed() {
        AdDisplayHelper.showAdAndFinish(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 matches the overlay-permission request made in onClick. The system
        // screen returns no OK result, so the permission itself is checked below.
        if (requestCode == 11) {
            // Settings.canDrawOverlays exists only from API 23, so the check is guarded by the
            // version test.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    Log.e("service started", "started");
                    // If the user came back without granting the permission, nothing happens and
                    // they stay on this screen.
                    InterstitialAdManager adManager = new InterstitialAdManager(MainActivity.this);
                    adManager.showAd(new Intent(MainActivity.this, SettingActivity.class), false);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // canBack stays true unless the permission screen is launched; it decides whether settings
        // opens right away.
        boolean canBack = true;
        InterstitialAdManager adManager;

        switch (view.getId()) {
            case R.id.btn_theme:
                adManager = new InterstitialAdManager(this);
                adManager.showAd(new Intent(this, ThemeActivity.class), false);
                return;
            case R.id.btn_preview:
                adManager = new InterstitialAdManager(this);
                adManager.showAd(new Intent(this, PreviewActivity.class), false);
                return;
            case R.id.btn_setting:
                // Below API 23 the overlay permission is granted at install, so the flow goes
                // straight to settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(MainActivity.this)) {
                        // The request code 11 must match the check in onActivityResult, or
                        // settings will never open after the permission is granted.
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), 11);
                        // The permission screen's result takes over, so settings is not opened
                        // twice.
                        canBack = false;
                    }
                }
                if (canBack) {
                    adManager = new InterstitialAdManager(this);
                    adManager.showAd(new Intent(MainActivity.this, SettingActivity.class), false);
                }
                return;
            default:
                return;
        }
    }
}
