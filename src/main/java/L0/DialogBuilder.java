/*
 * Collects the dialog text and the positive listener in a DialogParams, then d() builds an
 * AlertDialog from them, shows it and returns it. Callers set params fields directly or through
 * c() before calling d(). The negative button gets no listener, so it only dismisses the dialog.
 */
package L0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an AlertDialog from its g.DialogParams: title d, message f, positive g and h, negative i.
 */
public class DialogBuilder {
    public final Context context;
    public final int themeResId;
    public final g.DialogParams params = new g.DialogParams();

    public DialogBuilder(Context context) {
        // Theme 0 lets AlertDialog.Builder fall back to the context's default alert theme.
        this(context, 0);
    }

    public DialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public final void c(CharSequence text, DialogInterface.OnClickListener listener) {
        params.g = text;
        params.h = listener;
    }

    public final AlertDialog d() {
        AlertDialog dialog = new AlertDialog.Builder(context, themeResId).setTitle(params.d)
                .setMessage(params.f).setPositiveButton(params.g, params.h)
                .setNegativeButton(params.i, null).create();
        dialog.show();
        return dialog;
    }
}
