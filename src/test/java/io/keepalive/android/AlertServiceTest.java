/*
 * Drives AlertService's progress, completion and error notifications through a CallbackDelegate
 * and reads them from Robolectric's shadow NotificationManager. Every update is checked under
 * notification id 6, so each one replaces the last.
 */
package io.keepalive.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;

import app.work.CallbackDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AlertServiceTest {
    @Test
    public void progressCompletionAndErrorsAreNotified() {
        // setupService creates the service and runs its onCreate.
        AlertService service = Robolectric.setupService(AlertService.class);
        // The service is passed as both constructor arguments.
        CallbackDelegate listener = new CallbackDelegate(service, service);
        NotificationManager manager = service.getSystemService(NotificationManager.class);

        listener.showProgressNotification(40);
        Notification progress = Shadows.shadowOf(manager).getNotification(6);
        assertEquals(service.getString(R.string.alertTitle), progress.extras.getString(Notification.EXTRA_TITLE));
        // The progress text only has to contain the number, so the wording around it can change.
        assertTrue(progress.extras.getString(Notification.EXTRA_TEXT).contains("40"));

        listener.showCompletionNotification(3);
        Notification done = Shadows.shadowOf(manager).getNotification(6);
        assertEquals(service.getString(R.string.alertCompletionTitle), done.extras.getString(Notification.EXTRA_TITLE));
        // The completion text must match the resource formatted with the count of 3 exactly.
        assertEquals(service.getString(R.string.alertCompletion, 3), done.extras.getString(Notification.EXTRA_TEXT));
        // Progress and completion share id 6, so completion replaced the progress notice instead
        // of adding a second one.
        assertEquals(1, Shadows.shadowOf(manager).size());

        listener.onError("disk full");
        // The error message shows up in the same id-6 notification.
        assertTrue(Shadows.shadowOf(manager).getNotification(6).extras.getString(Notification.EXTRA_TEXT).contains("disk full"));
    }
}
