/*
 * Presents a SupportActionMode through the framework ActionMode API. Every override forwards to
 * the wrapped mode and returns its result unchanged. As a result, title, subtitle, custom view and
 * menu state live only in the wrapped mode, and the adapter holds nothing beyond the two
 * references it was built with.
 */
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * A framework ActionMode that hands each call on to the wrapped support mode.
 */
public final class ActionModeAdapter extends ActionMode {
    public final Context context;
    /**
     * This is the mode that every call is delegated to. ActionModeCallbackWrapper compares it by
     * identity, so that each mode gets exactly one adapter.
     */
    public final SupportActionMode mode;

    public ActionModeAdapter(Context context, SupportActionMode mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        mode.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        mode.setSubtitle(resId);
    }

    @Override
    public void setCustomView(View view) {
        mode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public void finish() {
        mode.finish();
    }

    @Override
    public Menu getMenu() {
        return mode.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return mode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return mode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }
}
