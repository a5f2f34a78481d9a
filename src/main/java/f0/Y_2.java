package f0;

import android.view.View;

public class Y_2 {
    public final View a;
    public int position = -1;

    public Y_2(View itemView) {
        this.a = itemView;
        itemView.setTag(this);
    }

    public final int b() {
        return position;
    }
}
