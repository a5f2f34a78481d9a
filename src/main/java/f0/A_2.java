package f0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter whose rows are Y_2 holders: a() counts, c() binds and d() creates.
 */
public abstract class A_2 extends BaseAdapter {
    public abstract int a();

    public abstract void c(Y_2 holder, int position);

    public abstract Y_2 d(ViewGroup parent);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Y_2 holder = convertView == null ? d(parent) : (Y_2) convertView.getTag();
        holder.position = position;
        c(holder, position);
        return holder.a;
    }
}
