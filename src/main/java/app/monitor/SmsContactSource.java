/*
 * Shows a themed confirmation dialog on the given activity, whose positive button runs an
 * ActionClickListener.
 */
package app.monitor;

import io.keepalive.android.R;

/**
 * The activity that ActionClickListener requests permissions or starts settings from.
 */
public final class SmsContactSource {
    public final g.BaseActivity context;

    public SmsContactSource(g.BaseActivity context) {
        this.context = context;
    }

    /**
     * Title and message are string resource ids. The dialog adds a Cancel button that only closes
     * it, and a positive button that is labelled with R.string.Battery_OK for every prompt.
     */
    public void showPrompt(int titleId, int messageId, ActionClickListener listener) {
        L0.DialogBuilder dialogBuilder = new L0.DialogBuilder(context, R.style.AlertDialogTheme);
        g.DialogParams dialogParams = dialogBuilder.params;
        dialogParams.d = context.getString(titleId);
        dialogParams.f = context.getString(messageId);
        dialogParams.i = context.getString(R.string.cancel);
        dialogBuilder.c(context.getString(R.string.Battery_OK), listener);
        dialogBuilder.d();
    }
}
