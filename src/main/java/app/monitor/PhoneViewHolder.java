/*
 * Looks up the four views of a phone_item row and attaches its listeners: a ClickActionListener on
 * the row and one SettingsToggleListener per switch, in modes 0 and 1. All three listeners share
 * this holder and the adapter.
 */
package app.monitor;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import io.keepalive.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneViewHolder extends f0.ViewHolder {
    public final TextView alertMessageText;
    public final SwitchCompat smsSwitch;
    public final SwitchCompat locationSwitch;
    /**
     * While true, both switch listeners skip saving; PhoneNumberAdapter sets it around each
     * binding.
     */
    public boolean suppressListener;
    public final TextView phoneNumberText;

    public PhoneViewHolder(PhoneNumberAdapter adapter, View itemView) {
        super(itemView);

        View phoneNumberView = itemView.findViewById(R.id.phone_number_text);
        // If the layout lacks this id, checkNotNullExpressionValue throws here.
        Intrinsics.checkNotNullExpressionValue(phoneNumberView, "findViewById(...)");
        this.phoneNumberText = (TextView) phoneNumberView;

        View alertMessageView = itemView.findViewById(R.id.alert_message_text);
        Intrinsics.checkNotNullExpressionValue(alertMessageView, "findViewById(...)");
        this.alertMessageText = (TextView) alertMessageView;

        View smsView = itemView.findViewById(R.id.smsSwitch);
        Intrinsics.checkNotNullExpressionValue(smsView, "findViewById(...)");
        this.smsSwitch = (SwitchCompat) smsView;

        View locationView = itemView.findViewById(R.id.locationSwitch);
        Intrinsics.checkNotNullExpressionValue(locationView, "findViewById(...)");
        this.locationSwitch = (SwitchCompat) locationView;

        // Starts true so that no switch change saves before the adapter first binds this row.
        this.suppressListener = true;

        itemView.setOnClickListener(new ClickActionListener(1, adapter, this));
        this.smsSwitch.setOnCheckedChangeListener(new SettingsToggleListener(0, this, adapter));
        this.locationSwitch.setOnCheckedChangeListener(new SettingsToggleListener(1, this, adapter));
    }
}
