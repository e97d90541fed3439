/*
 * Turns the screen lock on or off from a settings switch. Switching on records "screenenable" as
 * true, starts LockService if no running instance is found, and first sends the user to the
 * overlay-permission screen when that permission is needed but missing. Switching off records
 * false and removes the lock's notifications. The preference edit is built at the start and
 * committed once at the end, so both branches share one apply.
 */
package app.listener;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SettingActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Service.LockService;

public class ScreenLockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ScreenLockToggleListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final SharedPreferences.Editor editor =
            activity.getSharedPreferences("Voice Lock screen", Context.MODE_PRIVATE).edit();
        // passLayout is hidden on every toggle, before either branch runs.
        activity.passLayout.setVisibility(View.GONE);
        if (b) {
            editor.putBoolean("screenenable", true);
            Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.apply_screen_lock), Toast.LENGTH_SHORT).show();
            // Only start the lock service when it is not already running.
            boolean _serviceRunning = false;
            // Scans running services by class name. A match anywhere in the list marks LockService
            // as running, and in that case nothing else is started.
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
                if (LockService.class.getName().equals(service.service.getClassName())) {
                    _serviceRunning = true;
                }
            }
            if (!_serviceRunning) {
                // Below API 23, overlay drawing needs no runtime grant, so the check passes. From
                // API 23, it depends on Settings.canDrawOverlays.
                final boolean _meetsRequirements =
                    (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M
                        || Settings.canDrawOverlays(activity));
                if (!_meetsRequirements) {
                    final Intent _settingsIntent =
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName()));
                    // Opens this app's overlay settings page. The result comes back to the
                    // activity with request code 11, and LockService is not started in this call.
                    activity.startActivityForResult(_settingsIntent, 11);
                }
                if (_meetsRequirements) {
                    activity.startService(
                        new Intent(activity.getApplicationContext(), LockService.class));
                }
            }
        } else {
            editor.putBoolean("screenenable", false);
            Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.remove_screen_lock), Toast.LENGTH_SHORT).show();
            // From API 26, only notification id 12345678 is cancelled and the channel named by
            // AdState.screenName is deleted. Any exception is printed and ignored, so the
            // preference is still written. Older versions cancel all of this app's notifications.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                try {
                    NotificationManager manager =
                        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(12345678);
                    manager.deleteNotificationChannel(AdState.screenName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NotificationManager manager =
                    (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancelAll();
            }
        }
        // Commits screenenable asynchronously after both the service and the notification work.
        editor.apply();
    }
}
