/*
 * Keeps the screen lock running as a started foreground service. onCreate creates the notification
 * channel (Android O and later) and posts the ongoing notification, then registers for screen-off
 * broadcasts and starts a repeating timer task. Each screen-off broadcast reads the "screenenable"
 * flag again from SharedPreferences, so switching the lock off takes effect without restarting the
 * service. onDestroy releases the receiver and the timer, then starts the service again if the
 * flag is still set.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import java.util.Timer;

import timer.LockCountTask;

/**
 * Foreground service that opens ScreenLockActivity whenever the screen goes off while
 * "screenenable" is set.
 */
public class LockService extends Service {

    public int count = 0;
    public Timer timer;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only fires while the service
     * exists. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
     * context, not from an activity.
     */
    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isEnabled()) {
                startActivity(new Intent(context, ScreenLockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26 and later a notification must name an existing channel, so the channel is
        // created before startForeground. The channel id and its visible name are both
        // AdState.screenName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(AdState.screenName, AdState.screenName, NotificationManager.IMPORTANCE_LOW));
        }
        // The builder uses the same AdState.screenName as the channel id, so the two must stay
        // equal. 12345678 is the fixed notification id that startForeground requires to be
        // non-zero.
        startForeground(12345678, new NotificationCompat.Builder(this, AdState.screenName)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.apply_screen_lock))
                .build());
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        timer = new Timer();
        // The task starts at once (delay 0) and then runs every 1000 ms on the Timer's own
        // background thread. It is handed this service.
        timer.schedule(new LockCountTask(this), 0, 1000);
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate's registration. Unregistering a receiver that was never registered
        // throws IllegalArgumentException, so this relies on onCreate having run.
        unregisterReceiver(screenOffReceiver);
        timer.cancel();
        super.onDestroy();
        // ScreenLockActivity stops the service as it closes; while the lock is on it starts again.
        if (isEnabled()) startService(new Intent(this, LockService.class));
    }

    private boolean isEnabled() {
        // "Voice Lock screen" here is a SharedPreferences file name written as a literal. Changing
        // AdState.screenName does not move this file.
        return getSharedPreferences("Voice Lock screen", MODE_PRIVATE).getBoolean("screenenable", false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only through startService.
        return null;
    }
}
