/*
 * Grid screen that shows the background bitmaps StartActivity decoded into AdState.cachedBitmaps,
 * together with a native ad. The adapter gets that list and this activity as its LockCallback, and
 * the lifecycle overrides only call through to super.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AdState;
import app.themes.adapter.BackgroundAdapter;
import callback.LockCallback;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class ThemeActivity extends AppCompatActivity implements LockCallback {
    public RecyclerView themeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout layout = findViewById(R.id.layad);
        new AdManager(ThemeActivity.this).loadNative(layout);
        themeList = findViewById(R.id.recyclerView);
        // GridLayoutManager extends LinearLayoutManager, so the declared type still works; the 2
        // sets two columns and the orientation stays vertical.
        LinearLayoutManager linearLayoutManager=new GridLayoutManager(getApplicationContext(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        themeList.setLayoutManager(linearLayoutManager);

        // The contents depend on what StartActivity last loaded into the list in this process.
        BackgroundAdapter themeAdapter = new BackgroundAdapter(AdState.cachedBitmaps, this);
        themeList.setAdapter(themeAdapter);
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

}
