/*
 * Saves the tapped position under "bgpostion" in the "Voice Lock screen" preferences, confirms
 * with a toast, then passes the activity to AdDisplayHelper with finishing requested. themeScreen
 * must be a ThemeActivity, because it is cast three times; any other LockCallback throws
 * ClassCastException on click.
 */
package app.themes.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.ads.AdDisplayHelper;
import callback.LockCallback;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ThemeActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

public class BackgroundClickListener implements View.OnClickListener{
    public final int position;
    public final BackgroundAdapter adapter;

    public BackgroundClickListener(BackgroundAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        LockCallback lockTheme = this.adapter.themeScreen;
        SharedPreferences.Editor edit = ((ThemeActivity) lockTheme).getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE).edit();
        edit.putInt("bgpostion", this.position);
        // apply() writes to disk later, but the in-memory preferences update at once, so code
        // reading "bgpostion" after this activity closes sees the new value.
        edit.apply();
        Toast.makeText(((ThemeActivity) lockTheme).getApplicationContext(), R.string.bg_set_successfully, Toast.LENGTH_SHORT).show();
        AdDisplayHelper.showAdAndFinish((ThemeActivity) lockTheme, true);
    }
}
