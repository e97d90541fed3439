/*
 * Shows a voice-unlock lock screen as a window added straight to the WindowManager above the
 * keyguard, with a background taken from AdState.cachedBitmaps and an optional date and time. A
 * tap on the speak view starts an in-process SpeechRecognizer, and its first result is compared
 * case-insensitively with the "pass" preference. A match finishes the activity, and onDestroy then
 * re-enables the system UI, stops LockService and removes the overlay. A tap on the passcode view
 * opens ScreenPinLockActivity instead. disableSystemUi and enableSystemUi queue root shell
 * commands on one shared single-thread executor, so an enable queued after a disable runs after
 * it, and the other screens use the same pair.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdState;

import com.skyfishjy.library.RippleBackground;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Service.LockService;

import java.io.DataOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScreenLockActivity extends AppCompatActivity implements View.OnClickListener
        , RecognitionListener {

    public ImageView tapToSpeakView, passcodeView;
    public TextView tapHintText, dateText, timeText;
    public RelativeLayout rootLayout;
    public WindowManager windowManager;

    public RippleBackground rippleBackground;
    /**
     * Opened from the file "Voice Lock screen", which the setup and settings screens also use:
     * "pass" holds the spoken password (both setup paths write it in lower case), "bgpostion"
     * holds the background index and "showdate" holds the date toggle.
     */
    public SharedPreferences prefs;

    public SimpleDateFormat dateFormat;
    public String dateString;
    public Calendar calendar;
    public LinearLayout mainLayout;
    /**
     * Created anew on each tap of the speak view and released in onDestroy.
     */
    public SpeechRecognizer speechRecognizer;

    /** Runs the root shell commands one after another, away from the main thread. */
    public static final ExecutorService rootShell = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params;

        // Picks the window type by API level: TYPE_TOAST for M through N, TYPE_APPLICATION_OVERLAY
        // from O (apps must use it for overlays there), and TYPE_SYSTEM_ERROR otherwise. For
        // example, API 25 (N_MR1) is above N and below O, so it falls to the last branch. All
        // three use the same flags to show over the keyguard, dismiss it and fill the screen.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_TOAST,
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        } else {

            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT);
        }
        // Uses the application context's WindowManager, so onDestroy must remove the view through
        // this same manager, or the overlay stays on screen after the activity is gone.
        windowManager = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        rootLayout = new RelativeLayout(getBaseContext());
        // The same params are also applied to the activity's own window, so both windows share the
        // keyguard and fullscreen flags.
        getWindow().setAttributes(params);
        // The layout is inflated into a detached RelativeLayout, and that view, added as an
        // overlay on the next line, is what the user sees. For that reason every lookup below goes
        // through rootLayout rather than the activity's content view.
        View.inflate(this, R.layout.activity_screenlock, rootLayout);
        windowManager.addView(rootLayout, params);
        prefs =  getSharedPreferences("Voice Lock screen", MODE_PRIVATE);

        tapToSpeakView = rootLayout.findViewById(R.id.taptospeak);
        tapHintText = rootLayout.findViewById(R.id.text_tapto);
        mainLayout = rootLayout.findViewById(R.id.mainlay);
        passcodeView = rootLayout.findViewById(R.id.passcodeview);
        dateText=rootLayout.findViewById(R.id.text_date);
        timeText=rootLayout.findViewById(R.id.text_time);

        tapToSpeakView.setOnClickListener(this);
        passcodeView.setOnClickListener(this);

        rippleBackground = rootLayout.findViewById(R.id.content);

        // Only queues the root command on rootShell and returns at once, so the rest of onCreate
        // runs while the command may still be pending.
        disableSystemUi();

        // The background index defaults to 1 and is used as a key into AdState.cachedBitmaps.
        // ScreenPinLockActivity and SetGarteLorActivity do the same lookup, so all three show the
        // same background.
        int position = prefs.getInt("bgpostion", 1);
        Bitmap bitmap = AdState.cachedBitmaps.get(position);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        mainLayout.setBackground(bitmapDrawable);

        // The date and time are formatted once here and never refreshed. At five past nine in the
        // evening with seven seconds, for example, the time reads "09 : 05: 07 PM" in the default
        // locale. The date is day, comma, short month, two spaces, then year.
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

    }

    /**
     * Left empty so the back key cannot close the lock screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.taptospeak){
            rippleBackground.startRippleAnimation();
            // Releases the recognizer from the previous tap first, so only one recognizer reports
            // to this activity at a time.
            if (speechRecognizer != null) speechRecognizer.destroy();
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            speechRecognizer.setRecognitionListener(this);
            Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);

            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
            // Only one result is requested, because onResults reads only the first entry.
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            speechRecognizer.startListening(speechRecognizerIntent);

        }else if (view.getId() == R.id.passcodeview){
            // The PIN screen is started on top, and this activity stays alive behind it.
            startActivity(new Intent(ScreenLockActivity.this,ScreenPinLockActivity.class));

        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {

        // Called once the recognizer is ready. The ripple started in onClick keeps running until a
        // result or an error arrives.
        tapHintText.setText("Listening...");
    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Any recognizer error, such as no match or a timeout, resets the prompt and stops the ripple.
     * The user then taps again, and onClick creates a fresh recognizer.
     */
    @Override
    public void onError(int error) {
        tapHintText.setText(R.string.try_again);
        rippleBackground.stopRippleAnimation();
    }

    /**
     * Compares the first recognition result with the stored "pass" after lower-casing both. For
     * example, "Open Sesame" matches a stored "open sesame". The heard text is toasted in either
     * case. On a match, finish leads to onDestroy, which does the cleanup.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> result_arr = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        String pass_str = prefs.getString("pass", "");
        Toast.makeText(getApplicationContext(),""+result_arr.get(0),Toast.LENGTH_SHORT).show();
        if (pass_str.toLowerCase().equals(result_arr.get(0).toLowerCase())) {

            finish();
        } else {
            rippleBackground.stopRippleAnimation();
            tapHintText.setText(R.string.password_not_match);
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    /**
     * The cleanup order is: release the recognizer, queue the system UI re-enable, stop
     * LockService, then remove the overlay added in onCreate. The removeView call needs
     * windowManager and rootLayout from onCreate to still be set.
     */
    @Override
    public void onDestroy() {

        if (speechRecognizer != null) speechRecognizer.destroy();
        enableSystemUi();
        stopService(new Intent(getApplicationContext(), LockService.class));
        windowManager.removeView(rootLayout);
        rootLayout.removeAllViews();
        super.onDestroy();
    }

    /** Disables the system UI package through a root shell, off the main thread; onDestroy
     * gives it back through enableSystemUi. */
    public static void disableSystemUi() {
        rootShell.execute(new Runnable() {
            @Override
            public void run() {
                Process process = null;
                try {
                    // Starts a root shell and writes the command to its stdin, followed by exit,
                    // then closes stdin so the shell ends and waitFor can return. The executor
                    // thread is busy until then, so any command queued later waits behind this
                    // one.
                    process = Runtime.getRuntime().exec("su");
                    DataOutputStream dos = new DataOutputStream(process.getOutputStream());
                    String str = "pm disable com.android.systemui\n";
                    dos.writeBytes(str);
                    dos.flush();
                    str = "exit\n";
                    dos.writeBytes(str);
                    dos.flush();
                    dos.close();
                    process.waitFor();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (process != null) process.destroy();
                }
            }
        });
    }

    /** Gives the system UI back once a lock or setup screen closes, after its disable has run. */
    public static void enableSystemUi() {
        rootShell.execute(new Runnable() {
            @Override
            public void run() {
                Process process = null;
                try {
                    // Unlike disableSystemUi, the command is passed as an argument through "su
                    // -c", so nothing is written to the process's stdin.
                    process = Runtime.getRuntime().exec(new String[]{"su", "-c", "pm enable com.android.systemui"});
                    process.waitFor();
                } catch (InterruptedException | IOException e) {
                    e.printStackTrace();
                } finally {
                    if (process != null) process.destroy();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume because the system can clear these flags once the user
        // interacts. With the sticky immersive flag, the bars hide again shortly after a swipe
        // reveals them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    @Override
    public void onPartialResults(Bundle partialResults) {

    }
    /**
     * For request code 92, a recognizer result delivered as an activity result is checked against
     * "pass" the same way as in onResults. On a match, finishAffinity finishes this activity and
     * the ones below it in the task that share its affinity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 92:

                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    String pass_str = prefs.getString("pass", "");

                    if (pass_str.toLowerCase()
                            .equals(result.get(0).toLowerCase())) {

                        finishAffinity();
                        finish();
                    } else {
                        tapHintText.setText(R.string.password_not_match);
                    }
                }
                break;
        }
    }
}
