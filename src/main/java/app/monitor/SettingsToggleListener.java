/*
 * Reacts to a switch change in one of three ways chosen by mode, with target and companion cast to
 * different types in each mode. Modes 0 and 1 copy the SMS or location switch of a PhoneViewHolder
 * into the matching SmsEmergencyContact of its PhoneNumberAdapter, then save the whole list. Any
 * other mode writes the enabled preference of a SettingsActivity. The exception is below API 28:
 * turning it on with no monitored apps instead resets the companion switch and builds an
 * explanation dialog.
 */
package app.monitor;

import android.content.SharedPreferences;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import io.keepalive.android.R;
import io.keepalive.android.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;
import util.PrefsHelper;


public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;
    public final Object companion;

    public SettingsToggleListener(int mode, Object target, Object companion) {
        this.mode = mode;
        this.target = target;
        this.companion = companion;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (mode) {
            case 0: {
                PhoneViewHolder holder = (PhoneViewHolder) this.target;
                // Skipped while the adapter is filling in the row; otherwise the entry is chosen
                // by holder.b() and the full list is saved, not just this contact.
                if (!holder.suppressListener) {
                    PhoneNumberAdapter adapter = (PhoneNumberAdapter) this.companion;
                    ((SmsEmergencyContact) adapter.phoneNumbers.get(holder.b())).enabled = holder.smsSwitch.isChecked();
                    PrefsHelper.saveContactSettings(adapter.prefs, adapter.phoneNumbers, adapter.gson);
                }
                return;
            }
            case 1: {
                PhoneViewHolder holder = (PhoneViewHolder) this.target;
                if (!holder.suppressListener) {
                    PhoneNumberAdapter adapter = (PhoneNumberAdapter) this.companion;
                    ((SmsEmergencyContact) adapter.phoneNumbers.get(holder.b())).includeLocation = holder.locationSwitch.isChecked();
                    PrefsHelper.saveContactSettings(adapter.prefs, adapter.phoneNumbers, adapter.gson);
                }
                return;
            }
            default: {
                SettingsActivity activity;
                int androidVersion = Build.VERSION.SDK_INT;
                // On API 28 and later this check is skipped and the value is always saved.
                if (androidVersion < 28) {
                    activity = (SettingsActivity) this.target;
                    SharedPreferences prefs = activity.preferences;
                    Intrinsics.checkNotNull(prefs);
                    // A missing APPS_TO_MONITOR value defaults to "[]" and counts as no apps
                    // selected.
                    boolean noneSelected = Intrinsics.areEqual(prefs.getString("APPS_TO_MONITOR", "[]"), "[]");
                    if (noneSelected) {
                        // Only switching on is blocked; switching off with no apps selected falls
                        // through and saves false.
                        if (isChecked) {
                            SwitchCompat dialogSwitch = (SwitchCompat) this.companion;
                            dialogSwitch.setChecked(false);
                            L0.DialogBuilder dialogBuilder = new L0.DialogBuilder(activity, R.style.AlertDialogTheme);
                            String titleText = activity.getString(R.string.Battery_Title);
                            g.DialogParams dialogParams = dialogBuilder.params;
                            dialogParams.d = titleText;
                            String bodyText = activity.getString(R.string.androidAutoMonitor);
                            dialogParams.f = bodyText;
                            String positiveButtonText = activity.getString(R.string.Battery_OK);
                            // The OK button is given no listener of its own.
                            dialogBuilder.c(positiveButtonText, null);
                            dialogBuilder.d();
                            return;
                        }
                    }
                }

                activity = (SettingsActivity) this.target;
                SharedPreferences prefsInstance = activity.preferences;
                Intrinsics.checkNotNull(prefsInstance);
                SharedPreferences.Editor editor = prefsInstance.edit();
                // apply writes the preference to disk in the background; onPreferenceChanged is
                // then called with the same key.
                editor.putBoolean("enabled", isChecked);
                editor.apply();
                activity.onPreferenceChanged("enabled");
                return;
            }
        }
    }
}
