/*
 * Fits a ViewHolder-based design onto BaseAdapter. getView either reuses the holder stored in a
 * recycled view's tag or creates a new one. It then records the position on the holder and lets
 * the subclass bind it.
 */
package f0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter whose rows are ViewHolders: a() counts, c() binds and d() creates.
 */
public abstract class HolderAdapter extends BaseAdapter {
    public abstract int a();

    public abstract void c(ViewHolder holder, int position);

    public abstract ViewHolder d(ViewGroup parent);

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
        // A recycled convertView is cast without a check, relying on d() having built it so that
        // its ViewHolder sits in the tag.
        ViewHolder holder = convertView == null ? d(parent) : (ViewHolder) convertView.getTag();
        holder.position = position;
        c(holder, position);
        return holder.a;
    }
}
