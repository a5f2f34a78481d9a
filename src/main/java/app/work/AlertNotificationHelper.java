/*
 * Posts warning notifications on a single channel, which the helper creates on API 26 and later
 * when it is constructed.
 */
package app.work;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import io.keepalive.android.R;

public final class AlertNotificationHelper {
    public static final String CHANNEL_ID = "alerts";
    public final Context context;
    public final NotificationManager manager;

    public AlertNotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel again with an existing id does not
        // fail, so every new helper can safely repeat this step.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.alertChannel), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void showAlert(String title, String text, int id, boolean autoCancel) {
        // From API 26 a notification must name a channel, or it is not shown. Older versions use
        // the builder that has no channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // Posting with an id that is already showing replaces that notification. autoCancel makes
        // a tap on the notification dismiss it.
        manager.notify(id, builder.setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(title).setContentText(text).setAutoCancel(autoCancel).build());
    }
}
