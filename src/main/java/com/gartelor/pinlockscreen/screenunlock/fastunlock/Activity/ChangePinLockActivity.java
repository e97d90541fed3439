/*
 * Screen for changing the PIN: it shows a four-digit pin pad over the user's chosen background
 * image and first asks for the old PIN. Key entry is handed to ChangePinListener, which receives
 * this activity and can reach its public view, preference and step fields.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;
import app.ads.AdState;
import app.listener.ChangePinListener;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class ChangePinLockActivity extends AppCompatActivity {
    public PinLockView pinLockView;
    public LinearLayout pinLayout;
    public TextView textView;
    public SharedPreferences prefs;
    public String pin;
    public boolean firstStep = true;
    public boolean confirmed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinlock);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The same preferences file is opened by the other screens, so the background index and
        // passcode written elsewhere are read here.
        prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
        pinLockView = findViewById(R.id.pin_lock_view);
        final IndicatorDots mIndicatorDots = findViewById(R.id.indicator_dots);
        pinLayout = findViewById(R.id.pinlay);
        textView = findViewById(R.id.textpinlview);
        textView.setText(R.string.enter_old_pass);
        pinLockView.a1 = mIndicatorDots;
        pinLockView.setPinLength(4);
        // The key is spelled "bgpostion" as stored, and index 1 is used when none is saved; that
        // index selects the bitmap in AdState.cachedBitmaps.
        int bgposition = prefs.getInt("bgpostion", 1);
        Bitmap icon = AdState.cachedBitmaps.get(bgposition);
        BitmapDrawable d = new BitmapDrawable(getResources(), icon);
        pinLayout.setBackground(d);

        // The listener gets this activity so it can update textView and the step flags as digits
        // are entered.
        pinLockView.setPinLockListener(new ChangePinListener(this));
    }

    @Override
    public void onBackPressed() {
        AdDisplayHelper.showAdAndFinish(this, true);
    }
}
