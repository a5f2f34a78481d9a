/*
 * A service that cannot be bound. On creation it builds the alert notification helper, which also
 * sets up the alert channel. onBind returns null.
 */
package io.keepalive.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.work.AlertNotificationHelper;

public class AlertService extends Service {
    public AlertNotificationHelper alertNotificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        alertNotificationHelper = new AlertNotificationHelper(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
