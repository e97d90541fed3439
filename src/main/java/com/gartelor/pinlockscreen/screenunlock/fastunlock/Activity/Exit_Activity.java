/*
 * Exit confirmation screen showing a native ad and a banner. "No" and back both show an ad and
 * finish this screen, while "yes" closes every activity in the task and then ends the process.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDisplayHelper;
import app.ads.AdManager;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class Exit_Activity extends AppCompatActivity {
    public LinearLayout yesButton, noButton;

    @Override
    public void onBackPressed() {

        AdDisplayHelper.showAdAndFinish(this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // Each ad slot gets its own AdManager: one loads the native ad and the other loads the
        // banner.
        AdManager adManager = new AdManager(this);
        adManager.loadNative(findViewById(R.id.baner));
        AdManager adManager1 = new AdManager(this);
        adManager1.loadBanner(findViewById(R.id.baner1));
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdAndFinish(Exit_Activity.this, true);
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity runs first so the task's activities start finishing. System.exit
                // is posted 200 ms later instead of being called at once, which leaves them a
                // moment to close before the process is killed.
                finishAffinity();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, 200);
            }
        });
    }
}
