package app.monitor;

import io.keepalive.android.R;

/**
 * The activity that ActionClickListener requests permissions or starts settings from.
 */
public final class SmsContactSource {
    public final g.k_2 context;

    public SmsContactSource(g.k_2 context) {
        this.context = context;
    }

    public void showPrompt(int titleId, int messageId, ActionClickListener listener) {
        L0.d dialogBuilder = new L0.d(context, R.style.AlertDialogTheme);
        g.d dialogParams = dialogBuilder.c;
        dialogParams.d = context.getString(titleId);
        dialogParams.f = context.getString(messageId);
        dialogParams.i = context.getString(R.string.cancel);
        dialogBuilder.c(context.getString(R.string.Battery_OK), listener);
        dialogBuilder.d();
    }
}
