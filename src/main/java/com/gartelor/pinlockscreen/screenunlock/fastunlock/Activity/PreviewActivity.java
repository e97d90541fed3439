/*
 * Lock screen preview that draws the saved background image and shows a banner ad. When the
 * "showdate" preference is on, it also fills in the current date and time. Both values are
 * formatted once in onCreate and do not update while the screen stays open. Back shows an ad and
 * finishes.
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
import app.ads.AdManager;
import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewActivity extends AppCompatActivity {

    public LinearLayout mainLayout;
    public TextView dateView;
    public Calendar calendar;
    public SimpleDateFormat dateFormat;
    public String formattedDate;
    public SharedPreferences prefs;
    public TextView timeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // The banner is requested before the fullscreen flags and the background are applied.
        new AdManager(this).loadBanner(findViewById(R.id.layad));

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = this.getSharedPreferences("Voice Lock screen", MODE_PRIVATE);
        mainLayout = findViewById(R.id.mainlay);
        dateView = findViewById(R.id.text_date);
        timeText = findViewById(R.id.text_time);
        // Same "bgpostion" key and default index 1 used by the pin screens, so the preview shows
        // the same background.
        int bgposition = prefs.getInt("bgpostion", 1);
        Bitmap icon = AdState.cachedBitmaps.get(bgposition);
        BitmapDrawable d = new BitmapDrawable(getResources(), icon);
        mainLayout.setBackground(d);

        // The preferences file is fetched again here, but it is the same file held in prefs. The
        // flag defaults to true; when it is false, the two text views keep whatever text the
        // layout gives them.
        if (getSharedPreferences("Voice Lock screen", MODE_PRIVATE).getBoolean("showdate", true)) {
            this.calendar = Calendar.getInstance();
            // Pattern: two-digit day, comma, abbreviated month name, two spaces, then a four-digit
            // year, using the default locale.
            this.dateFormat = new SimpleDateFormat("dd, MMM  yyyy");
            this.formattedDate = this.dateFormat.format(this.calendar.getTime());
            Date date = new Date();
            // Twelve-hour time with seconds and an AM/PM marker, taken from a separate Date of the
            // current moment.
            timeText.setText(new SimpleDateFormat("hh : mm: ss a").format(date));


            dateView.setText(this.formattedDate);
        }
    }

    @Override
    public void onBackPressed() {
        AdDisplayHelper.showAdAndFinish(this, true);
    }
}
