package L0;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds an AlertDialog from its g.d parameters: title d, message f, positive g and h, negative i.
 */
public class d {
    public final Context a;
    public final int b;
    public final g.d c = new g.d();

    public d(Context context) {
        this(context, 0);
    }

    public d(Context context, int themeResId) {
        this.a = context;
        this.b = themeResId;
    }

    public final void c(CharSequence text, DialogInterface.OnClickListener listener) {
        c.g = text;
        c.h = listener;
    }

    public final AlertDialog d() {
        AlertDialog dialog = new AlertDialog.Builder(a, b).setTitle(c.d).setMessage(c.f)
                .setPositiveButton(c.g, c.h).setNegativeButton(c.i, null).create();
        dialog.show();
        return dialog;
    }
}
