/*
 * Settings screen made of an enabled switch, stored in the default shared preferences, and a list
 * of emergency contacts edited through a dialog. Row taps and the add button both reach
 * onPhoneNumberClicked, which edits a contact in place or appends a new one, then saves the whole
 * list. onPreferenceChanged follows up on monitoring being turned on by prompting for missing
 * access.
 */
package io.keepalive.android;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import app.monitor.ActionClickListener;
import app.monitor.PhoneNumberAdapter;
import app.monitor.PhoneNumberCallback;
import app.monitor.SettingsToggleListener;
import app.monitor.SmsContactSource;
import app.monitor.SmsEmergencyContact;

import com.google.gson.Gson;

import java.util.ArrayList;

import util.PrefsHelper;

public class SettingsActivity extends g.BaseActivity implements PhoneNumberCallback {
    public SharedPreferences preferences;
    public PhoneNumberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SwitchCompat enabledSwitch = findViewById(R.id.enabledSwitch);
        // The switch is checked before its listener is attached, so restoring the saved state does
        // not fire the listener.
        enabledSwitch.setChecked(preferences.getBoolean("enabled", false));
        enabledSwitch.setOnCheckedChangeListener(new SettingsToggleListener(2, this, enabledSwitch));
        adapter = new PhoneNumberAdapter(PrefsHelper.loadContactSettings(preferences, new Gson()), preferences, this);
        ((ListView) findViewById(R.id.contactList)).setAdapter(adapter);
        // onPhoneNumberClicked treats a position equal to the contact list's size as a request for
        // a new contact.
        findViewById(R.id.addButton).setOnClickListener(v -> onPhoneNumberClicked(adapter.a()));
    }

    /**
     * Once monitoring is on, asks for what it needs: the SMS permission, then the battery exemption.
     */
    public void onPreferenceChanged(String key) {
        // Only a change of the enabled key to true continues. Turning monitoring off, or changing
        // any other key, shows no prompt.
        if (!"enabled".equals(key) || !preferences.getBoolean(key, false)) {
            return;
        }
        SmsContactSource source = new SmsContactSource(this);
        // The SMS prompt comes first. The battery prompt appears only once SMS is granted, so at
        // most one dialog is shown per call.
        if (checkPermission(Manifest.permission.SEND_SMS, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            source.showPrompt(R.string.smsTitle, R.string.smsText, new ActionClickListener(source, Manifest.permission.SEND_SMS, 0));
        } else if (Build.VERSION.SDK_INT >= 23
                && !((PowerManager) getSystemService(POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName())) {
            source.showPrompt(R.string.Battery_Title, R.string.batteryOptimizations,
                    new ActionClickListener(source, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, 1));
        }
    }

    /**
     * Edits the contact at position, or adds one when position is the list's size.
     */
    @Override
    public void onPhoneNumberClicked(int position) {
        ArrayList contacts = adapter.phoneNumbers;
        // Example: with 3 contacts, position 1 edits the second contact object itself, while
        // position 3 starts a blank one.
        SmsEmergencyContact contact = position < contacts.size() ? (SmsEmergencyContact) contacts.get(position) : new SmsEmergencyContact();
        EditText number = new EditText(this);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        number.setHint(R.string.phoneHint);
        number.setText(contact.phoneNumber);
        EditText message = new EditText(this);
        message.setHint(R.string.messageHint);
        message.setText(contact.alertMessage);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(number);
        form.addView(message);
        new AlertDialog.Builder(this).setView(form).setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    contact.phoneNumber = number.getText().toString();
                    contact.alertMessage = message.getText().toString();
                    // Only a new contact is enabled and appended. An edited contact is already in
                    // the list and was changed in place.
                    if (position == contacts.size()) {
                        contact.enabled = true;
                        contacts.add(contact);
                    }
                    // The whole list is saved every time, and notifyDataSetChanged then redraws
                    // the rows from that same list object.
                    PrefsHelper.saveContactSettings(preferences, contacts, adapter.gson);
                    adapter.notifyDataSetChanged();
                }).show();
    }
}
