/*
 * Tests SettingsActivity with one saved SMS contact. The list row shows the contact, its switches
 * and edit dialog write changes back to preferences, and the add button appends a new contact.
 * Enabling monitoring asks first for SEND_SMS and then for battery-optimization exemption. Before
 * each test, a contact is saved through PrefsHelper so the activity loads it when created, and
 * saved() reads the stored list back the same way.
 */
package io.keepalive.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.monitor.ActionClickListener;
import app.monitor.SmsContactSource;
import app.monitor.SmsEmergencyContact;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    SettingsActivity activity;
    ListView list;

    @Before
    public void launchWithOneContact() {
        // The US locale makes the number format as (650) 555-1234.
        Locale.setDefault(Locale.US);
        SmsEmergencyContact contact = new SmsEmergencyContact();
        contact.phoneNumber = "6505551234";
        contact.alertMessage = "Check on me";
        contact.enabled = true;
        ArrayList<SmsEmergencyContact> contacts = new ArrayList<>();
        contacts.add(contact);
        // Saving has to happen before the launch, because the activity reads the list while it is
        // being set up.
        PrefsHelper.saveContactSettings(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), contacts, new Gson());
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        list = activity.findViewById(R.id.contactList);
    }

    View row(int index) {
        // Idling runs posted adapter updates; measuring and laying out the list by hand makes it
        // create its row views, since nothing draws it in a test.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(index);
    }

    List<SmsEmergencyContact> saved() {
        // Reads the list from the activity's own preferences, so the test checks what was actually
        // stored.
        return PrefsHelper.loadContactSettings(activity.preferences, new Gson());
    }

    AlertDialog clickPositive() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the button click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void rowsShowContactsAndSwitchesSaveThem() {
        View row = row(0);
        // The stored digits are shown formatted, while the message is shown as stored.
        assertEquals("(650) 555-1234", ((TextView) row.findViewById(R.id.phone_number_text)).getText().toString());
        assertEquals("Check on me", ((TextView) row.findViewById(R.id.alert_message_text)).getText().toString());
        ((CompoundButton) row.findViewById(R.id.smsSwitch)).setChecked(false);
        // The switch change is already in preferences when read right after, so it is saved on the
        // change itself.
        assertEquals(false, saved().get(0).enabled);
        ((CompoundButton) row.findViewById(R.id.locationSwitch)).setChecked(true);
        // The location switch writes includeLocation the same way.
        assertEquals(true, saved().get(0).includeLocation);
    }

    @Test
    public void rowClickEditsAndAddAppends() {
        row(0).performClick();
        // The edit form holds the number field first and the message field second.
        ViewGroup form = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("6505551234", ((EditText) form.getChildAt(0)).getText().toString());
        ((EditText) form.getChildAt(1)).setText("Call me");
        clickPositive();
        assertEquals("Call me", saved().get(0).alertMessage);
        // The row is refreshed to show the edited message, not only the stored copy.
        assertEquals("Call me", ((TextView) row(0).findViewById(R.id.alert_message_text)).getText().toString());

        activity.findViewById(R.id.addButton).performClick();
        form = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((EditText) form.getChildAt(0)).setText("112");
        ((EditText) form.getChildAt(1)).setText("Help");
        clickPositive();
        assertEquals(2, saved().size());
        assertEquals("112", saved().get(1).phoneNumber);
        // A newly added contact starts out enabled.
        assertTrue(saved().get(1).enabled);
        // The adapter grew too, so the list shows both contacts.
        assertEquals(2, list.getCount());
    }

    @Test
    public void enablingMonitoringAsksForSmsThenBatteryExemption() {
        CompoundButton enabled = activity.findViewById(R.id.enabledSwitch);
        enabled.setChecked(true);
        // The enabled flag is stored before any permission step.
        assertTrue(activity.preferences.getBoolean("enabled", false));
        // The first dialog explains SMS, and confirming it requests SEND_SMS alone.
        clickPositive();
        assertArrayEquals(new String[]{Manifest.permission.SEND_SMS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With SMS granted, switching off and on again skips the SMS step, and the dialog now
        // leads to the battery-optimization settings screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        enabled.setChecked(false);
        enabled.setChecked(true);
        clickPositive();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void emptyPermissionIsRefused() {
        // An empty permission name is rejected with IllegalArgumentException when the positive
        // button is clicked.
        ActionClickListener listener = new ActionClickListener(new SmsContactSource(activity), "", 0);
        assertThrows(IllegalArgumentException.class, () -> listener.onClick(null, DialogInterface.BUTTON_POSITIVE));
    }
}
