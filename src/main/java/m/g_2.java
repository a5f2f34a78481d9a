/*
 * A menu popup that records the layout mode and overflow flag it is given, and relies on u_2 for
 * building and showing the list.
 */
package m;

import android.content.Context;
import android.view.View;

/**
 * The cascading menu popup, for wide displays.
 */
public final class g_2 extends u_2 {
    public final int layoutMode;
    public final boolean overflowOnly;

    public g_2(Context context, View anchor, int layoutMode, boolean overflowOnly) {
        super(context, anchor);
        this.layoutMode = layoutMode;
        this.overflowOnly = overflowOnly;
    }
}
