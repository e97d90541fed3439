/*
 * Robolectric tests of MainActivity's buttons and first-run prompt, of ThemeActivity's background
 * picker and of PreviewActivity's display. The overlay permission is switched through
 * ShadowSettings to cover both paths to SettingActivity. Backgrounds are loaded first wherever a
 * screen shows AdState.cachedBitmaps, and chosen values are checked in the app's settings file.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.MainActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.PreviewActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SettingActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ThemeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScreensTest extends AppTest {

    @Test
    public void mainOpensItsScreensAndAsksForTheOverlayBeforeSettings() {
        MainActivity main = launch(MainActivity.class);
        // The first launch shows a tap-target prompt; the last line shows a second launch does
        // not.
        assertTrue(hasPrompt(main.getWindow().getDecorView()));
        click(main, R.id.btn_theme);
        assertOpened(ThemeActivity.class);
        click(main, R.id.btn_preview);
        assertOpened(PreviewActivity.class);
        // Without overlay permission, the settings button asks for it with
        // ACTION_MANAGE_OVERLAY_PERMISSION and request code 11.
        ShadowSettings.setCanDrawOverlays(false);
        click(main, R.id.btn_setting);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals(11, request.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        // The result comes back as RESULT_CANCELED, yet SettingActivity still opens, because
        // overlays are now allowed.
        main.onActivityResult(11, Activity.RESULT_CANCELED, null);
        idle();
        assertOpened(SettingActivity.class);
        // With the permission already granted, the button opens SettingActivity directly.
        click(main, R.id.btn_setting);
        assertOpened(SettingActivity.class);
        assertFalse(hasPrompt(launch(MainActivity.class).getWindow().getDecorView()));
    }

    @Test
    public void themeTapSavesTheBackgroundAndCloses() {
        loadBackgrounds();
        ThemeActivity themes = launch(ThemeActivity.class);
        // One tile per cached background, four here.
        assertEquals(4, themes.themeList.getAdapter().getItemCount());
        // The holder only exists because launch() idled, which let the list lay out its tiles.
        RecyclerView.ViewHolder tile = themes.themeList.findViewHolderForAdapterPosition(2);
        tile.itemView.performClick();
        // The tapped position is stored under the "bgpostion" key exactly as spelled.
        assertEquals(2, prefs().getInt("bgpostion", -1));
        assertEquals(app.getString(R.string.bg_set_successfully), toast());
        assertTrue(themes.isFinishing());
    }

    @Test
    public void previewShowsTheChosenBackgroundAndTheDateWhenAsked() {
        loadBackgrounds();
        prefs().edit().putInt("bgpostion", 3).commit();
        PreviewActivity preview = launch(PreviewActivity.class);
        // assertSame checks that the background is the very Bitmap object held in the cache.
        assertSame(AdState.cachedBitmaps.get(3), ((BitmapDrawable) preview.mainLayout.getBackground()).getBitmap());
        // With no "showdate" stored, the date is shown; storing false makes a new preview leave it
        // empty.
        assertFalse(preview.dateView.getText().toString().isEmpty());
        prefs().edit().putBoolean("showdate", false).commit();
        preview = launch(PreviewActivity.class);
        assertTrue(preview.dateView.getText().toString().isEmpty());
    }

    /**
     * Searches the tree depth first and recognises the prompt only by its class's package prefix.
     */
    private static boolean hasPrompt(View view) {
        if (view.getClass().getName().startsWith("uk.co.samuelwall.materialtaptargetprompt")) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPrompt(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
