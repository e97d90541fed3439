/*
 * Robolectric tests that drive SettingActivity's switches and rows and the LockService, checking
 * the preferences they write, the services and activities they start and the request codes they
 * use. Each test launches a fresh SettingActivity or service through the AppTest helpers. It then
 * feeds replies back through onActivityResult in the order the activity asks for them. The voice
 * test follows the chain of requests 123, 1234 and 456, each answered before the next is checked.
 */
package com.gartelor.pinlockscreen.screenunlock.fastunlock;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.ads.AdState;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ChangePinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.PinLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.ScreenLockActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Activity.SettingActivity;
import com.gartelor.pinlockscreen.screenunlock.fastunlock.Service.LockService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    @Test
    public void lockSwitchStartsTheServiceWithTheOverlayAndRemovesTheNotificationWhenOff() {
        // Overlay permission is granted, so turning the lock on should start the service at once
        // instead of asking for permission.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = launch(SettingActivity.class);
        // The default of true means this passes only if launching the activity stored "firstruns"
        // as false.
        assertFalse(prefs().getBoolean("firstruns", true));
        settings.lockScreenSwitch.setChecked(true);
        assertTrue(prefs().getBoolean("screenenable", false));
        // getNextStartedService removes the intent from the queue, so later checks in this test
        // see only services started after this one.
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is posted under 12345678, the id the service-lifecycle test shows
        // LockService uses for its foreground notification, so turning the switch off must cancel
        // it.
        notifications.notify(12345678, new Notification());
        settings.lockScreenSwitch.setChecked(false);
        assertFalse(prefs().getBoolean("screenenable", true));
        assertNull(shadowOf(notifications).getNotification(12345678));
    }

    @Test
    public void lockSwitchWithoutTheOverlayAsksForItFirst() {
        // Without overlay permission, turning the switch on must first request it with code 11 and
        // must not start the service.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = launch(SettingActivity.class);
        settings.lockScreenSwitch.setChecked(true);
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals(11, request.requestCode);
        assertNull(shadowOf(app).getNextStartedService());
        // The permission is granted before the result arrives, and the result is RESULT_CANCELED.
        // Since the service still starts, the activity rechecks the permission itself instead of
        // relying on the result code.
        ShadowSettings.setCanDrawOverlays(true);
        settings.onActivityResult(11, Activity.RESULT_CANCELED, null);
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void dateSwitchAndPasswordPanel() {
        SettingActivity settings = launch(SettingActivity.class);
        // "showdate" is not stored yet, so the switch starts checked by default.
        assertTrue(settings.dateTimeSwitch.isChecked());
        settings.dateTimeSwitch.setChecked(false);
        assertFalse(prefs().getBoolean("showdate", true));
        // Each click on the row toggles passLayout, from VISIBLE to GONE and back.
        click(settings, R.id.cng_passlay);
        assertEquals(View.VISIBLE, settings.passLayout.getVisibility());
        click(settings, R.id.cng_passlay);
        assertEquals(View.GONE, settings.passLayout.getVisibility());
    }

    @Test
    public void voiceSwitchChangesThePasswordAfterTheOldOneIsSpoken() {
        // The stored password is lowercase, and the spoken word "Open" later matches it, so the
        // comparison ignores case.
        prefs().edit().putString("pass", "open").commit();
        SettingActivity settings = launch(SettingActivity.class);
        settings.voiceSwitch.setChecked(true);
        assertEquals(123, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        // A wrong old password shows a toast and asks again with the same code 123.
        settings.onActivityResult(123, Activity.RESULT_OK, heard("shut"));
        assertEquals(app.getString(R.string.wrong_password), toast());
        assertEquals(123, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        settings.onActivityResult(123, Activity.RESULT_OK, heard("Open"));
        // After the old password matches, code 1234 asks for the new word and 456 asks for its
        // confirmation. The new password is saved only when the confirmation arrives.
        assertEquals(1234, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        settings.onActivityResult(1234, Activity.RESULT_OK, heard("Shut"));
        assertEquals(456, shadowOf(settings).getNextStartedActivityForResult().requestCode);
        settings.onActivityResult(456, Activity.RESULT_OK, heard("shut"));
        assertEquals("shut", prefs().getString("pass", ""));
    }

    @Test
    public void backupPinRowSetsOrChangesThePinAndBackWaitsForOne() {
        SettingActivity settings = launch(SettingActivity.class);
        // With no "passcode" stored, back only shows the set-backup-PIN toast and keeps the
        // activity open.
        settings.onBackPressed();
        assertEquals(app.getString(R.string.setbackup_pin), toast());
        assertFalse(settings.isFinishing());
        click(settings, R.id.backuppin_lay);
        assertOpened(PinLockActivity.class);
        // Opening the PIN screen from this row also raises AdState.openedFromSettings.
        assertTrue(AdState.openedFromSettings);
        // Once a passcode exists, the same row opens ChangePinLockActivity instead, and back is
        // allowed to finish.
        prefs().edit().putString("passcode", "1234").commit();
        click(settings, R.id.backuppin_lay);
        assertOpened(ChangePinLockActivity.class);
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void lockServiceLocksOnScreenOffWhileEnabledAndRestartsItself() throws Exception {
        // The service checks "screenenable" each time the screen turns off, not only at start.
        prefs().edit().putBoolean("screenenable", true).commit();
        // startCommand takes flags 0 and start id 1.
        ServiceController<LockService> controller = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        LockService service = controller.get();
        assertEquals(12345678, shadowOf(service).getLastForegroundNotificationId());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification channel's id is AdState.screenName.
        assertEquals(AdState.screenName, notifications.getNotificationChannel(AdState.screenName).getId());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // idle runs the main looper, so the service's screen-off receiver handles the broadcast.
        idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenLockActivity.class.getName(), lock.getComponent().getClassName());
        // NEW_TASK is set on the intent because a service, which has no task of its own, starts
        // the activity.
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // service.count is raised off the main looper, so the test polls up to 50 times at 20 ms
        // each, about one second, instead of idling.
        for (int wait = 0; wait < 50 && service.count == 0; wait++) Thread.sleep(20);
        assertTrue(service.count > 0);
        prefs().edit().putBoolean("screenenable", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // With the switch off, the same screen-off broadcast starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The flag is set back on before destroy, and destroying the service then starts it again.
        prefs().edit().putBoolean("screenenable", true).commit();
        controller.destroy();
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
