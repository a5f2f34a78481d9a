/*
 * Checks MainActivity's restriction warning, the dialog that explains it and opens the app
 * settings, and the details switch, each on a freshly launched activity. dialogMessage sets the
 * status holder the activity shares with MainActivityTask, runs the task directly, and reads the
 * message of the newest AlertDialog.
 */
package io.keepalive.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.monitor.MainActivityTask;
import text.HtmlHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity launch() {
        // setup takes the activity through create, start and resume, so its views are ready to
        // query.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogMessage(MainActivity activity, int statusValue) {
        // The task reads the status the activity holds, so setting it first chooses which
        // explanation the dialog shows.
        activity.status.set(statusValue);
        new MainActivityTask(activity, activity.status, 1).run();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void restrictedAppShowsTheWarningAndExemptOneDoesNot() {
        MainActivity activity = launch();
        // With Robolectric's default package manager the app is not whitelisted from auto-revoke,
        // so the warning text, in red, and the ReEnable button appear.
        assertEquals(activity.getString(R.string.batteryOptimizations), text(activity, R.id.LocationInfo));
        assertEquals(activity.getColor(R.color.unwrittenRed), ((TextView) activity.findViewById(R.id.LocationInfo)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ReEnable).getVisibility());

        // The exemption is read at launch, so only the second activity sees it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setAutoRevokeWhitelisted(true);
        activity = launch();
        assertEquals(activity.getString(R.string.locationInfo), text(activity, R.id.LocationInfo));
        assertEquals(View.GONE, activity.findViewById(R.id.ReEnable).getVisibility());
    }

    @Test
    public void reEnableExplainsAndOpensTheAppSettings() {
        MainActivity activity = launch();
        // Clicking ReEnable shows the explanation dialog, and its positive button opens the
        // app-details settings screen for this package.
        activity.findViewById(R.id.ReEnable).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Messages are compared as plain text after HTML parsing, so markup in the string
        // resources does not matter.
        assertEquals(HtmlHelper.fromHtml(activity.getString(R.string.restrictionApi35)).toString(), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:io.keepalive.android", intent.getDataString());
    }

    @Test
    public void explanationFollowsTheStatus() {
        MainActivity activity = launch();
        // Status 3 selects the backport text and status 4 the API 30 text.
        assertEquals(HtmlHelper.fromHtml(activity.getString(R.string.restrictionBackport)).toString(), dialogMessage(activity, 3));
        assertEquals(HtmlHelper.fromHtml(activity.getString(R.string.restrictionApi30)).toString(), dialogMessage(activity, 4));
    }

    @Test
    public void detailsSwitchTogglesTheDetails() {
        MainActivity activity = launch();
        // A newly launched activity shows details, and with no contacts saved the count reads 0.
        String detailed = text(activity, R.id.statusText);
        assertTrue(detailed.contains("SMS contacts saved: 0"));
        ((CompoundButton) activity.findViewById(R.id.detailsSwitch)).setChecked(false);
        // Unchecking hides the details layout and leaves only the short off message.
        assertEquals(View.GONE, activity.findViewById(R.id.detailsLayout).getVisibility());
        assertEquals("Monitoring is off.", text(activity, R.id.statusText));
        ((CompoundButton) activity.findViewById(R.id.detailsSwitch)).setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailsLayout).getVisibility());
        // Checking the switch again restores exactly the earlier detailed text.
        assertEquals(detailed, text(activity, R.id.statusText));
    }
}
