/*
 * Binds a list of SmsEmergencyContact entries to rows of the phone_item layout. d inflates a row
 * and wraps it in a PhoneViewHolder, c copies one contact into the row's text views and switches,
 * and a reports the list size. The prefs and gson fields are read by SettingsToggleListener, which
 * edits the same list and saves it with PrefsHelper.saveContactSettings.
 */
package app.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.keepalive.android.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class PhoneNumberAdapter extends f0.HolderAdapter {
    public final PhoneNumberCallback owner;
    public final com.google.gson.Gson gson;
    public final SharedPreferences prefs;
    public final ArrayList phoneNumbers;

    public PhoneNumberAdapter(ArrayList phoneNumberList, SharedPreferences sharedPrefs, PhoneNumberCallback owner) {
        super();
        Intrinsics.checkNotNullParameter(phoneNumberList, "phoneNumberList");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");

        // The list is stored by reference, so changes made by the switch listeners are visible to
        // the caller that passed it in.
        this.phoneNumbers = phoneNumberList;
        this.prefs = sharedPrefs;
        this.owner = owner;
        this.gson = new com.google.gson.Gson();
    }

    @Override
    public final int a() {
        return phoneNumbers.size();
    }

    @Override
    public final void c(f0.ViewHolder viewHolder, int index) {
        PhoneViewHolder holder = (PhoneViewHolder) viewHolder;
        SmsEmergencyContact record = (SmsEmergencyContact) phoneNumbers.get(index);
        // Keeps the switch listeners from saving while the row is filled in
        holder.suppressListener = true;

        // The default locale's country code is passed to PhoneNumberUtils.formatNumber as the
        // country to format for.
        String locale = Locale.getDefault().getCountry();
        String formatted = PhoneNumberUtils.formatNumber(record.phoneNumber, locale);
        holder.phoneNumberText.setText(formatted);

        String message = record.alertMessage;
        holder.alertMessageText.setText(message);

        holder.smsSwitch.setChecked(record.enabled);
        holder.locationSwitch.setChecked(record.includeLocation);

        // The zero-based index is formatted into each switch's accessibility description, so the
        // first row gets the cue filled with "0".
        String positionStr = String.valueOf(index);
        View itemView = holder.a;
        Context ctx = itemView.getContext();
        String cue = ctx.getString(R.string.SMSAlertSwitchCue);
        Intrinsics.checkNotNullExpressionValue(cue, "getString(...)");
        holder.smsSwitch.setContentDescription(String.format(cue, positionStr));

        cue = ctx.getString(R.string.locationShareSwitchCue);
        Intrinsics.checkNotNullExpressionValue(cue, "getString(...)");
        holder.locationSwitch.setContentDescription(String.format(cue, positionStr));

        // Reset only after both setChecked calls, so that those calls do not write the list back
        // to prefs.
        holder.suppressListener = false;
    }

    @Override
    public final f0.ViewHolder d(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.phone_item, parent, false);
        Intrinsics.checkNotNull(view);

        return new PhoneViewHolder(this, view);
    }
}
