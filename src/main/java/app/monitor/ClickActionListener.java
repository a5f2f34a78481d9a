/*
 * Passes a list row click to the adapter's owner, together with the position reported by the row's
 * holder, so the owner learns which row was tapped.
 */
package app.monitor;

import android.view.View;

/**
 * Mode 1 hands a row click to the adapter's owner.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final PhoneNumberAdapter adapter;
    public final PhoneViewHolder holder;

    public ClickActionListener(int mode, PhoneNumberAdapter adapter, PhoneViewHolder holder) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.owner.onPhoneNumberClicked(holder.b());
    }
}
