/*
 * A dialog button listener that opens the system's application details screen for this app,
 * whichever button it is attached to.
 */
package app.monitor;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import io.keepalive.android.MainActivity;

/**
 * Mode 2 opens the app's own settings page, where the user turns the restriction off.
 */
public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainActivityDialogListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a URI with the package: scheme to open this
        // particular app's page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
