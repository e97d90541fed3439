/*
 * First-time PIN setup screen: a four-digit pad over the chosen background asks for a password,
 * and PinSetupListener handles the digits entered. Back is refused, with a toast, until a
 * non-empty "passcode" has been saved, so the user cannot leave without setting a PIN.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;
import app.ads.AdState;
import app.listener.PinSetupListener;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class PinLockActivity extends AppCompatActivity {

    public PinLockView pinLockView;
    /**
     * Public, like the view fields, so PinSetupListener, which holds this activity, can reach it;
     * it is not assigned in this class.
     */
    public String confirmPassword;
    public LinearLayout pinLayout;
    public TextView textView;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinlock);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
        pinLockView = findViewById(R.id.pin_lock_view);
        final IndicatorDots mIndicatorDots = findViewById(R.id.indicator_dots);
        pinLayout = findViewById(R.id.pinlay);
        textView = findViewById(R.id.textpinlview);
        textView.setText(R.string.enter_password);
        pinLockView.a1 = mIndicatorDots;
        // Four digits are used, matching the PIN change screen.
        pinLockView.setPinLength(4);
        int bgposition = prefs.getInt("bgpostion", 1);
        Bitmap icon = AdState.cachedBitmaps.get(bgposition);
        BitmapDrawable d = new BitmapDrawable(getResources(), icon);
        pinLayout.setBackground(d);

        pinLockView.setPinLockListener(new PinSetupListener(this));
        // The on-screen back control is hidden, so only finishing setup or the guarded back press
        // can leave this screen.
        findViewById(R.id.backff).setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The empty-string default means no passcode has been stored. On a fresh install, back
        // shows the toast; once setup saves a passcode, back shows an ad and finishes.
        if (!prefs.getString("passcode", "").equals("")) {
            AdDisplayHelper.showAdAndFinish(this, true);
        }else {
            Toast.makeText(getApplicationContext(), "Please Enter Confirm Password First", Toast.LENGTH_SHORT).show();
        }
    }
}
