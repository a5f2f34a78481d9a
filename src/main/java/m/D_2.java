package m;

import android.content.Context;
import android.view.View;

/**
 * The standard menu popup; it keeps the menu it is given.
 */
public final class D_2 extends u_2 {
    public final int layoutMode;
    public final boolean overflowOnly;

    public D_2(int layoutMode, Context context, View anchor, m_2 menu, boolean overflowOnly) {
        super(context, anchor);
        this.layoutMode = layoutMode;
        // Unlike g_2, the menu is set here; l() can still replace it later.
        this.menu = menu;
        this.overflowOnly = overflowOnly;
    }
}
