package m;

import android.widget.PopupWindow;

/**
 * Tells the helper that its popup was dismissed.
 */
public final class v_2 implements PopupWindow.OnDismissListener {
    public final w_2 a;

    public v_2(w_2 helper) {
        this.a = helper;
    }

    /**
     * Runs whenever the popup closes, whether dismissed in code or by a touch outside.
     */
    @Override
    public void onDismiss() {
        a.c();
    }
}
