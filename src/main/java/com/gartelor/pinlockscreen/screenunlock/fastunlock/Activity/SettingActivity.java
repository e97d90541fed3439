/*
 * Settings screen with three switches handled by listener classes, a tap that shows or hides the
 * password panel, and a backup PIN entry. That entry opens PinLockActivity when no "passcode" is
 * stored and ChangePinLockActivity otherwise, each after an interstitial. The voice password
 * change runs as a chain of recognizer requests answered in onActivityResult, starting from
 * startOldPasswordSpeech. Code 123 checks the old password, 1234 stores the new one in
 * pendingPassword, and 456 confirms it and saves it as "pass". Request code 11 starts LockService
 * once overlay permission is granted. Back only leaves once a backup PIN exists.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;
import app.ads.AdManager;
import app.ads.AdState;
import app.ads.InterstitialAdManager;
import app.listener.DateVisibilityListener;
import app.listener.OverlayPermissionListener;
import app.listener.ScreenLockToggleListener;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Service.LockService;

import java.util.ArrayList;
import java.util.Locale;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    public Switch voiceSwitch, dateTimeSwitch, lockScreenSwitch;
    public LinearLayout backupPinLayout, passLayout, changePassLayout;
    /**
     * Tracks whether passLayout was last made visible by the change-password tap. It is flipped
     * after each tap, and the backup PIN tap hides the panel without resetting it.
     */
    public boolean showPassVisible = false;
    /**
     * Set only by request 1234 and read by request 456, so the confirmation step depends on the
     * new-password step having run first.
     */
    public String pendingPassword = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new AdManager(SettingActivity.this).loadNative(findViewById(R.id.layad));
        voiceSwitch       = findViewById(R.id.voicebtn);
        dateTimeSwitch = findViewById(R.id.btndatetimescreen);
        lockScreenSwitch = findViewById(R.id.btnlockscreen);
        backupPinLayout = findViewById(R.id.backuppin_lay);
        changePassLayout = findViewById(R.id.cng_passlay);
        passLayout = findViewById(R.id.pass_lay);

        changePassLayout.setOnClickListener(this);
        backupPinLayout.setOnClickListener(this);

        // Each listener is constructed with this activity and attached before the switches are set
        // from preferences below.
        voiceSwitch.setOnCheckedChangeListener(new OverlayPermissionListener(this));
        dateTimeSwitch.setOnCheckedChangeListener(new DateVisibilityListener(this));
        lockScreenSwitch.setOnCheckedChangeListener(new ScreenLockToggleListener(this));

        SharedPreferences prefs = getSharedPreferences("Voice Lock screen", Activity.MODE_PRIVATE);

        // The guide prompt is shown only on the first run, because the flag is cleared right after
        // show.
        if (prefs.getBoolean("firstruns", true)) {

            MaterialTapTargetPrompt.Builder prompt = new MaterialTapTargetPrompt.Builder(this);
            prompt.setTarget(R.id.btnlockscreen);
            prompt.setPrimaryText("For Set Voice Lock Screen");
            prompt.setSecondaryText("Tap on Switch to enable/Disable Lock Screen.");

            prompt.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                @Override
                public void onPromptStateChanged(MaterialTapTargetPrompt target, int state) {

                }
            });
            prompt.show();
            prefs.edit().putBoolean("firstruns", false).apply();
        }

        // The defaults match the lock screens: the lock is off until enabled, and the date is
        // shown. Because the listeners are already attached, these setChecked calls also invoke
        // them when they change a switch's state.
        if (prefs.getBoolean("screenenable",false)) {
            lockScreenSwitch.setChecked(true);
        }

        if (prefs.getBoolean("showdate", true)) {
            dateTimeSwitch.setChecked(true);
        }


    }

    @Override
    public void onBackPressed() {

        // "passcode" is the backup PIN key, separate from the voice password under "pass".
        SharedPreferences prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
        String passOld = prefs.getString("passcode", "");
        // With no backup PIN, back only shows a toast, so the user cannot leave settings without
        // one.
        if (passOld.equals("")) {
            Toast.makeText(getApplicationContext(),getString(R.string.setbackup_pin), Toast.LENGTH_SHORT).show();
        }else {
            AdDisplayHelper.showAdAndFinish(this, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cng_passlay:
                // Flips the panel's visibility based on showPassVisible, not on the view's actual
                // state.
                if (showPassVisible) {
                    passLayout.setVisibility(View.GONE);
                } else {
                    passLayout.setVisibility(View.VISIBLE);
                }
                showPassVisible = !showPassVisible;
                break;

            case R.id.backuppin_lay:
                passLayout.setVisibility(View.GONE);
                SharedPreferences prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
                String passOld = prefs.getString("passcode", "");
                if (passOld.equals("")) {
                    // The AdState flag is set only on the first-time PIN path, before
                    // PinLockActivity is started.
                    AdState.openedFromSettings = true;
                    new InterstitialAdManager(SettingActivity.this).showAdThenStart(new Intent(SettingActivity.this, PinLockActivity.class), false);

                } else {
                    new InterstitialAdManager(SettingActivity.this).showAdThenStart(new Intent(SettingActivity.this, ChangePinLockActivity.class), false);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 11: {
                // Code 11 starts LockService only on M or later, and only when overlay permission
                // is now granted. On API 22, for example, the check is false and nothing starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                    startService(new Intent(getApplicationContext(), LockService.class));
                }
                break;
            }
            case 456: {
                if(resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    Toast toast;
                    // Compares the lower-cased pendingPassword with the lower-cased confirmation.
                    // A match saves it as "pass", the key the lock screens read.
                    if (pendingPassword.toLowerCase()
                            .equals(result.get(0).toLowerCase())) {
                        SharedPreferences.Editor edit = getSharedPreferences("Voice Lock screen", MODE_PRIVATE).edit();
                        edit.putString("pass", result.get(0).toLowerCase());
                        edit.apply();
                        toast = Toast.makeText(getApplicationContext(), getString(R.string.new_pass) + result.get(0)
                                .toLowerCase(), Toast.LENGTH_SHORT);
                    } else {

                        // On a mismatch, pendingPassword is kept and the confirmation is asked for
                        // again.
                        startConfirmSpeech();
                        toast =Toast.makeText(getApplicationContext(), getString(R.string.wrong_password), Toast.LENGTH_SHORT);
                    }
                    toast.show();
                }

                break;
            }
            case 123: {
                if(resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    SharedPreferences sp_pass = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
                    String pass_str = sp_pass.getString("pass", "");

                    // The old password must match the stored "pass" before a new one is taken. On
                    // a mismatch, a toast is shown and the old-password prompt repeats.
                    if (pass_str.toLowerCase().equals(result.get(0).toLowerCase())) {
                        startNewPassSpeech();
                    } else {
                        Toast.makeText(getApplicationContext(),getString(R.string.wrong_password),Toast.LENGTH_SHORT).show();
                        startOldPasswordSpeech();
                    }
                }

                break;
            }
            // The new phrase is stored in lower case, and startConfirmSpeech leads to request 456.
            case 1234 : {
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    pendingPassword = result.get(0).toLowerCase();
                    startConfirmSpeech();
                }
            }
        }
    }

    /**
     * Confirmation prompt for a new voice password; the result returns as request 456.
     */
    public final void startConfirmSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_again_for_confirm));
        try {
            startActivityForResult(intent, 456);
        } catch (ActivityNotFoundException a) {
           Toast.makeText(getApplicationContext(),getString(R.string.speech_new_password),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * New password prompt, reached only after the old password matches; the result returns as
     * request 1234.
     */
    private void startNewPassSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,getString(R.string.speech_new_password));
        try {
            startActivityForResult(intent, 1234);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),getString(R.string.speech_new_password),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry point of the change chain, asking for the current voice password; the result returns
     * as request 123.
     */
    public final void startOldPasswordSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_old_password));
        try {
            startActivityForResult(intent, 123);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),getString(R.string.password_not_match),Toast.LENGTH_SHORT).show();
        }
    }
}
