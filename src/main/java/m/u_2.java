/*
 * Collects popup settings through setters, then h() builds a ListPopupWindow anchored to the view,
 * fills it with the menu's titles, applies gravity and offsets, and shows it. Clicking an item
 * only dismisses the window. Any dismissal first reaches the callback, if there is one, with the
 * menu, and then the dismiss listener. a() reports whether the last popup built is still showing.
 */
package m;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

/**
 * A menu popup: lists the menu's titles in a ListPopupWindow under the anchor.
 */
public abstract class u_2 {
    public final Context context;
    public Rect b;
    public m_2 menu;
    public View anchor;
    public x_2 callback;
    public boolean forceShowIcon;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public v_2 dismissListener;
    public boolean showTitle;
    public ListPopupWindow popup;

    public u_2(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public void l(m_2 menu) {
        this.menu = menu;
    }

    public void n(View anchor) {
        this.anchor = anchor;
    }

    public void i(x_2 callback) {
        this.callback = callback;
    }

    public void o(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void p(int gravity) {
        this.gravity = gravity;
    }

    public void q(int offset) {
        this.horizontalOffset = offset;
    }

    public void t(int offset) {
        this.verticalOffset = offset;
    }

    public void r(v_2 listener) {
        this.dismissListener = listener;
    }

    public void s(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * The menu must be set before h() runs, because its titles feed the adapter. The dismiss
     * listener is called without a null check, so it must be set through r() before the popup can
     * be dismissed.
     */
    public void h() {
        ListPopupWindow window = new ListPopupWindow(context);
        window.setAnchorView(anchor);
        window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, menu.titles));
        window.setDropDownGravity(gravity);
        window.setHorizontalOffset(horizontalOffset);
        window.setVerticalOffset(verticalOffset);
        if (Build.VERSION.SDK_INT >= 29) {
            // setEpicenterBounds exists only from API 29, so older versions skip this step.
            window.setEpicenterBounds(b);
        }
        window.setOnItemClickListener((parent, view, position, id) -> window.dismiss());
        window.setOnDismissListener(() -> {
            if (callback != null) {
                callback.b(menu, true);
            }
            dismissListener.onDismiss();
        });
        // popup keeps only the most recent window, and a() checks that one.
        popup = window;
        window.show();
    }

    public boolean a() {
        return popup != null && popup.isShowing();
    }
}
