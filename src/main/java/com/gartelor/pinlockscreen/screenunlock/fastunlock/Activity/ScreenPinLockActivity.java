/*
 * Shows a four-digit PIN entry screen as a window added straight to the WindowManager above the
 * keyguard. The window is built the same way as ScreenLockActivity's overlay and uses the same
 * cached background. PinLockView events go to a ScreenUnlockListener constructed with this
 * activity. The back image shows an interstitial through InterstitialAdManager and then starts
 * ScreenLockActivity. The back key is swallowed, and onDestroy removes the overlay view this
 * activity added.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdState;
import app.ads.InterstitialAdManager;
import app.listener.ScreenUnlockListener;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class ScreenPinLockActivity extends AppCompatActivity {

    public PinLockView pinLockView;
    public WindowManager windowManager;
    public RelativeLayout rootLayout;
    public LinearLayout pinLayout;
    public TextView pinTextView;
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params;

        // Chooses the window type by API level in the same way as ScreenLockActivity: TYPE_TOAST
        // for M through N, TYPE_APPLICATION_OVERLAY from O, and TYPE_SYSTEM_ERROR otherwise.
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
        windowManager = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        rootLayout = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(params);
        View.inflate(this, R.layout.activity_pinlock, rootLayout);
        // This overlay, not the activity's content view, is what the user sees, and it stays on
        // screen until onDestroy removes it through this same windowManager.
        windowManager.addView(rootLayout, params);
        prefs = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
        pinLockView =  rootLayout.findViewById(R.id.pin_lock_view);

        IndicatorDots indicatorDots =  rootLayout.findViewById(R.id.indicator_dots);
        pinLayout =  rootLayout.findViewById(R.id.pinlay);

        pinTextView =  rootLayout.findViewById(R.id.textpinlview);
        pinTextView.setText(R.string.enter_password);
        // The dots view is attached through the a1 field before the length is fixed at four digits
        // on the next line.
        pinLockView.a1 = indicatorDots;
        pinLockView.setPinLength(4);
        int position = prefs.getInt("bgpostion", 1);
        Bitmap bitmap = AdState.cachedBitmaps.get(position);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        pinLayout.setBackground(bitmapDrawable);
        // The listener is given this activity, so it can act on this screen once PIN entry
        // completes.
        pinLockView.setPinLockListener(new ScreenUnlockListener(this));

        ImageView backBtn = rootLayout.findViewById(R.id.backff);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new ScreenLockActivity, which adds its own overlay. This screen's
                // overlay stays until this activity is destroyed.
                new InterstitialAdManager(ScreenPinLockActivity.this).showAdThenStart(new Intent(ScreenPinLockActivity.this, ScreenLockActivity.class), true);
            }
        });
    }


    @Override
    public void onBackPressed() {

        // The back key only logs, so it cannot close the PIN screen.
        Log.e("baclpres","presed");
    }

    @Override
    public void onDestroy() {

        // Removes only the overlay. Unlike ScreenLockActivity's onDestroy, it does not stop
        // LockService or queue the system UI re-enable.
        windowManager.removeView(rootLayout);
        rootLayout.removeAllViews();

        super.onDestroy();
    }
}
