/*
 * TimerTask that, each time it runs, logs the LockService's count value and then increments it.
 */
package timer;

import android.util.Log;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.Service.LockService;

import java.util.TimerTask;

public class LockCountTask extends TimerTask {

    public final LockService service;

    public LockCountTask(LockService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Post-increment: the log shows the value before it is raised by one.
        Log.i("Count", "====  " + (service.count++));
    }
}
