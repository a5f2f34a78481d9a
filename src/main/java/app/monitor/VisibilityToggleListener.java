/*
 * Shows or hides a details layout when a switch changes, then refreshes a status text view from
 * the activity.
 */
package app.monitor;

import android.text.Spanned;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import io.keepalive.android.MainActivity;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final LinearLayout detailsLayout;
    public final MainActivity activity;
    public final SwitchCompat toggle;
    public final TextView statusText;

    public VisibilityToggleListener(LinearLayout detailsLayout, MainActivity activity, SwitchCompat toggle, TextView statusText) {
        this.detailsLayout = detailsLayout;
        this.activity = activity;
        this.toggle = toggle;
        this.statusText = statusText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Checked shows the layout; unchecked uses GONE, so the layout takes no space.
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        detailsLayout.setVisibility(visibility);

        // The status is read from the stored toggle, not from the button that fired, and it is
        // refreshed on every change in either direction.
        boolean ticking = toggle.isChecked();
        String statusString = activity.getStatusText(ticking);
        Spanned formattedStatus = MainActivity.formatStatus(activity, statusString);
        statusText.setText(formattedStatus);
    }
}
