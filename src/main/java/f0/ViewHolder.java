/*
 * Ties a row view to its holder through the view's tag. The position stays -1 until the holder is
 * first bound.
 */
package f0;

import android.view.View;

public class ViewHolder {
    public final View a;
    public int position = -1;

    public ViewHolder(View itemView) {
        this.a = itemView;
        itemView.setTag(this);
    }

    public final int b() {
        return position;
    }
}
