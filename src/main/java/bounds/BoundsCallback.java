/*
 * Reads the inner bounds of host (its size minus padding) and a child's edges along one axis. This
 * lets the same comparison code work either horizontally or vertically.
 */
package bounds;

import android.view.View;
import android.view.ViewGroup;

/**
 * The bounds of host and its children on one axis: kind 0 horizontal, 1 vertical.
 */
public final class BoundsCallback {
    public final int kind;
    public final ViewGroup host;

    public BoundsCallback(int kind, ViewGroup host) {
        this.kind = kind;
        this.host = host;
    }

    public int getParentStart() {
        return kind == 0 ? host.getPaddingLeft() : host.getPaddingTop();
    }

    public int getParentEnd() {
        // For example, a width of 100 with right padding 8 gives a parent end of 92. Child edges
        // are in the host's own coordinates, so they can be compared directly with these bounds.
        return kind == 0 ? host.getWidth() - host.getPaddingRight() : host.getHeight() - host.getPaddingBottom();
    }

    public int getChildStart(View child) {
        return kind == 0 ? child.getLeft() : child.getTop();
    }

    public int getChildEnd(View child) {
        return kind == 0 ? child.getRight() : child.getBottom();
    }
}
