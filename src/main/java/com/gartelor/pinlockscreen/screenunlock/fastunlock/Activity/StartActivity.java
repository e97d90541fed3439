/*
 * Home screen with five clickable rows, a native ad and a banner. onCreate also decodes every
 * image under assets/bg into the shared AdState.cachedBitmaps list, which ThemeActivity hands to
 * its adapter. The start row asks for runtime permissions when needed, then checkPasswordState
 * reads the saved password and openNextScreen routes through an interstitial to setup or the main
 * screen. The share and rate rows use the package name, while the developer-page and privacy rows
 * read values the splash screen copied into the "Database" preferences.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ads.AdManager;
import app.ads.AdState;
import app.ads.InterstitialAdManager;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import java.io.IOException;
import java.io.InputStream;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout startAppLayout,shareAppLayout,rateAppLayout,moreAppLayout,privacyPolicyLayout;

    /**
     * Routing code for openNextScreen: 0 goes to SetGarteLorActivity, 1 to MainActivity, 2 to
     * Exit_Activity; checkPasswordState only ever sets 0 or 1.
     */
    public int passwordState;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new AdManager(StartActivity.this).loadNative(findViewById(R.id.native_container));
        new AdManager(StartActivity.this).loadBanner(findViewById(R.id.native_banner));

        startAppLayout=findViewById(R.id.startapp);
        startAppLayout.setOnClickListener(this);

        shareAppLayout=findViewById(R.id.shareapp);
        shareAppLayout.setOnClickListener(this);

        rateAppLayout=findViewById(R.id.rateapp);
        rateAppLayout.setOnClickListener(this);

        moreAppLayout=findViewById(R.id.moreapp);
        moreAppLayout.setOnClickListener(this);

        privacyPolicyLayout=findViewById(R.id.privacypolicy);
        privacyPolicyLayout.setOnClickListener(this);

        preferences = getSharedPreferences("Voice Lock screen", MODE_PRIVATE);


        // Cleared first because the list outlives this activity; without it, every new onCreate
        // would append another copy of each image.
        AdState.cachedBitmaps.clear();
        AssetManager assetManager=getAssets();
        // Starts empty so a failed listing leaves the loop with nothing to do.
        String[] files = new String[0];
        try {
            files = assetManager.list("bg");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String filename : files) {
            InputStream inputStream = null;
            try {
                inputStream = assetManager.open("bg/"+filename);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // decodeStream returns null for data it can't decode, and that null is still added, so
            // the list may hold null entries in file order.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            AdState.cachedBitmaps.add(bitmap);
            try {
                // The stream is null when open failed, hence the check before closing.
                if (inputStream != null) inputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }

    }


    /**
     * A missing or empty "pass" value in the "Voice Lock screen" preferences means no password is
     * set, so state 0; anything else gives 1.
     */
    public final void checkPasswordState() {

        String password = preferences.getString("pass", "");
        if (password.equals("")) {
            passwordState = 0;
        } else {
            passwordState = 1;
        }
        openNextScreen();
    }

    @SuppressLint("WrongConstant")
    public void openNextScreen() {
        if (passwordState == 0) {
            new InterstitialAdManager(StartActivity.this).showAd(new Intent(StartActivity.this, SetGarteLorActivity.class), false);
        } else if (passwordState == 1) {
            new InterstitialAdManager(StartActivity.this).showAd(new Intent(StartActivity.this, MainActivity.class), false);
        } else if (passwordState == 2) {
            new InterstitialAdManager(StartActivity.this).showAd(new Intent(StartActivity.this, Exit_Activity.class), false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back doesn't finish this screen directly; it goes to Exit_Activity through the same
        // interstitial path.
        new InterstitialAdManager(this).showAd(new Intent(this, Exit_Activity.class), false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startapp:
                // Above API 22 the three permissions are requested with code 1 and the flow
                // continues in onRequestPermissionsResult; older versions grant them at install,
                // so the check runs at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO}, 1);
                    return;
                } else {
                    checkPasswordState();
                    return;
                }

            case R.id.shareapp:


                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;


            case R.id.rateapp:

                // The market: scheme needs a store app; without one startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Unable to Find Market App !", Toast.LENGTH_LONG).show();
                }
                return;


            case R.id.moreapp:

                Intent browserIntent2 = new Intent(Intent.ACTION_VIEW);
                SharedPreferences settings = getSharedPreferences("Database", Context.MODE_PRIVATE);
                // The developer id comes from the "ACCOUNT" key the splash screen copied from the
                // database; if it is absent the URL ends in id= with nothing after it.
                String account = settings.getString("ACCOUNT", "");

                browserIntent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + account));
                startActivity(browserIntent2);


                return;


            case R.id.privacypolicy:

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                SharedPreferences settings1 = getSharedPreferences("Database", Context.MODE_PRIVATE);
                String privacy = settings1.getString("PRIVACY", "");
                // A missing or empty "PRIVACY" value has no handler: a toast instead of a crash.
                browserIntent.setData(Uri.parse(privacy));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Unable to Open Privacy Policy !", Toast.LENGTH_LONG).show();
                }


                return;

        }

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues only when all three requested permissions were granted; a denial leaves the
        // user on this screen.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            checkPasswordState();
        }
    }
}
