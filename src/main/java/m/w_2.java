package m;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import io.keepalive.android.R;

/**
 * Creates a menu popup for an anchor view and shows it.
 */
public class w_2 {
    /**
     * Each field below is handed to the popup only when a() builds it, so later changes to e, f, g
     * or h affect only the next popup.
     */
    public final Context a;
    public final m_2 b;
    public final int d;
    public boolean g;
    public final boolean c;
    public View e;
    public u_2 i;
    public int f = Gravity.START;
    public v_2 j;
    public x_2 h;

    public w_2(
            int layoutMode, Context context, View anchorView, m_2 menu, boolean overflowOnly) {
        this.a = context;
        this.b = menu;
        this.e = anchorView;
        this.c = overflowOnly;
        this.d = layoutMode;
    }

    /**
     * Returns the popup menu and creates it if necessary.
     *
     * @return the popup menu
     */
    public final u_2 a() {
        // The popup is built once and cached in i; it is rebuilt only after c() clears it.
        if (i == null) {
            Display display = ((WindowManager) a.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            // The shorter side of the full display is used, so the choice below is the same in
            // either orientation.
            int smallestWidth = Math.min(realSize.x, realSize.y);

            u_2 lastPopup;
            int lastMenuWidth = a.getResources().getDimensionPixelSize(R.dimen.cascadingMenuMinWidth);
            // Displays at least as wide as the dimension get g_2; narrower ones get D_2, which
            // also receives the menu.
            if (smallestWidth >= lastMenuWidth) {
                lastPopup = new g_2(a, e, d, c);
            } else {
                lastPopup = new D_2(
                        d, a, e, b, c);
            }

            // Apply the initial internal state of the popup.
            lastPopup.l(b);
            lastPopup.r(k);
            // Configure the new popup with the last used anchor.
            lastPopup.n(e);
            lastPopup.i(h);
            lastPopup.o(g);
            lastPopup.p(f);

            this.i = lastPopup;
        }
        return i;
    }

    public final boolean b() {
        // False while no popup has been created.
        return i != null && i.a();
    }

    public void c() {
        // Dropping the cached popup makes the next a() build a new one, then j is notified if set.
        i = null;

        if (j != null) {
            j.onDismiss();
        }
    }

    /**
     * Shows the popup; with useOffsets the given offsets position it relative to the anchor view.
     */
    public final void d(int xOffset, int yOffset,
                        boolean useOffsets, boolean showTitle) {
        final u_2 popup = a();
        popup.s(showTitle);

        if (useOffsets) {
            // Resolve the start/end-relative gravity
            final int absGravity = Gravity.getAbsoluteGravity(f,
                    e.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            // START and END are resolved against the anchor's layout direction first; a RIGHT
            // result shifts xOffset left by the anchor width, e.g. width 200 and offset 50 give
            // -150.
            if (absGravity == Gravity.RIGHT) {
                xOffset -= e.getWidth();
            }
            popup.q(xOffset);
            popup.t(yOffset);

            final float scale = a.getResources().getDisplayMetrics().density;
            // Half of 48 dp in pixels; at density 2.0 this is 48, giving a 96 by 96 px rect
            // centred on the offsets.
            final int halfSize = (int) (scale * 48.0F / 2.0F);
            popup.b = new Rect(xOffset - halfSize, yOffset - halfSize,
                    xOffset + halfSize, yOffset + halfSize);
        }

        popup.h();
    }

    /**
     * Dismiss listener handed to each popup created here.
     */
    public final v_2 k = new v_2(this);
}
