/*
 * Guides the first voice password setup, reusing the lock screen layout as an ordinary content
 * view rather than an overlay. A tap on the speak view launches the system speech recognizer with
 * request code 72. Its first result, lower-cased, becomes pendingPassword, and startConfirmSpeech
 * then asks again with code 112. When the confirmation matches, it is saved as "pass" and
 * PinLockActivity starts next; on a mismatch, the confirmation prompt repeats. The system UI is
 * disabled in onCreate and re-enabled in onDestroy, both through ScreenLockActivity's shared root
 * executor.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;
import app.ads.AdState;

import com.skyfishjy.library.RippleBackground;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetGarteLorActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView tapToSpeakView, passcodeView;
    public TextView tapHintText, dateText, timeText;
    public SharedPreferences prefs;
    public SimpleDateFormat dateFormat;
    /**
     * pendingPassword holds the first spoken phrase, in lower case, between request 72 and its
     * confirmation under request 112.
     */
    public String dateString, pendingPassword;
    public Calendar calendar;
    public LinearLayout mainLayout, pinLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reuses the lock screen layout, but as the activity's own content, so the views are found
        // directly on the activity.
        setContentView(R.layout.activity_screenlock);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);

        tapToSpeakView = findViewById(R.id.taptospeak);
        tapHintText = findViewById(R.id.text_tapto);
        mainLayout = findViewById(R.id.mainlay);
        pinLayout = findViewById(R.id.pin_layout_view);
        passcodeView = findViewById(R.id.passcodeview);
        dateText=findViewById(R.id.text_date);
        timeText=findViewById(R.id.text_time);

        tapToSpeakView.setOnClickListener(this);
        passcodeView.setOnClickListener(this);

        RippleBackground rippleBackground =findViewById(R.id.content);
        // The ripple starts at once and is never stopped on this screen.
        rippleBackground.startRippleAnimation();

        // Queued on ScreenLockActivity.rootShell; the onDestroy below queues the matching enable
        // behind it.
        ScreenLockActivity.disableSystemUi();

        // Uses the same background index lookup as the lock screens, with the same default of 1.
        int position = prefs.getInt("bgpostion", 1);
        Bitmap bitmap = AdState.cachedBitmaps.get(position);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        mainLayout.setBackground(bitmapDrawable);

        if (prefs.getBoolean("showdate", true)) {

            calendar=Calendar.getInstance();
            dateFormat=new SimpleDateFormat("dd, MMM  yyyy");
            dateString=dateFormat.format(calendar.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("hh : mm: ss a");
            Date date = new Date();
            String time = sdf.format(date);
            timeText.setText(time );
            dateText.setText(dateString);
        }
        // Changes the prompt to setup wording and hides the PIN panel, since this screen only
        // collects the voice password.
        tapHintText.setText(R.string.first_set_password);
        pinLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back hands off to AdDisplayHelper, which shows an ad before finishing.
        AdDisplayHelper.showAdAndFinish(this, true);
    }

    @Override
    public void onDestroy() {
        // Queued behind the disable from onCreate on the same single-thread executor, so the two
        // commands run in that order.
        ScreenLockActivity.enableSystemUi();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.taptospeak){

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_password));
            try {
                // The result comes back to onActivityResult as request 72. If no recognizer
                // activity exists, the prompt shows the mismatch text instead.
                startActivityForResult(intent, 72);
            } catch (ActivityNotFoundException a) {
                tapHintText.setText(R.string.password_not_match);
            }

        }else if (view.getId() == R.id.passcodeview){

            // The PIN path stays closed until a voice password is saved. An empty "pass" only
            // shows a toast.
            String pass_str = prefs.getString("pass", "");
            if (pass_str.equals("")) {
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.first_set_voice_password),
                        Toast.LENGTH_SHORT).show();
            } else {

                startActivity(new Intent(SetGarteLorActivity.this,PinLockActivity.class));

            }
        }

    }

    /**
     * Asks for the same phrase a second time. The result arrives as request 112 and is compared
     * with pendingPassword.
     */
    public final void startConfirmSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_again_for_confirm));
        try {
            startActivityForResult(intent, 112);
        } catch (ActivityNotFoundException a) {
            tapHintText.setText(R.string.password_not_match);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 72:
                // Results with any code other than RESULT_OK, or with no data, are ignored, and
                // the prompt text stays as it was.
                if (resultCode == RESULT_OK) {
                    if (null != intent) {
                        ArrayList<String> result = intent
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // The first result is stored in lower case, and the confirmation is
                        // lower-cased too, so differences in case never cause a mismatch.
                        pendingPassword = result.get(0).toLowerCase();
                        tapHintText.setText(R.string.speak_again_for_confirm);
                        startConfirmSpeech();
                    }
                }
                break;
            case 112:
                if (resultCode == RESULT_OK) {
                    if (null != intent) {
                        ArrayList<String> result = intent
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String confirm = result.get(0).toLowerCase();
                        if (pendingPassword.toLowerCase().equals(confirm)) {
                            tapHintText.setText(R.string.password_set_successfully);
                            SharedPreferences pass_pref = getSharedPreferences(
                                    "Voice Lock screen", MODE_PRIVATE);
                            SharedPreferences.Editor edit = pass_pref.edit();
                            // The lower-cased confirmation is what ScreenLockActivity later
                            // compares against, after lower-casing the heard text as well.
                            edit.putString("pass", confirm);
                            edit.apply();

                            Toast.makeText(
                                    getApplicationContext(),
                                    getString(R.string.password_is)
                                            + result.get(0).toLowerCase(),
                                    Toast.LENGTH_SHORT).show();
                            // On success, setup continues to PinLockActivity and this activity
                            // finishes, which queues the system UI re-enable.
                            startActivity(new Intent(SetGarteLorActivity.this,PinLockActivity.class));
                            finish();
                        } else {
                            // On a mismatch, pendingPassword is kept, so the user only repeats the
                            // confirmation and not the first phrase.
                            startConfirmSpeech();
                            tapHintText.setText(R.string.password_not_match);
                        }
                    }
                }
                break;
        }
    }
}
