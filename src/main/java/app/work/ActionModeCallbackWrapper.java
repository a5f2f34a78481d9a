/*
 * Hands out one ActionModeAdapter per SupportActionMode. wrap() searches the adapters made so far
 * and returns the one that wraps the same mode object. Otherwise it creates a new adapter, stores
 * it and returns it.
 */
package app.work;

import android.content.Context;
import android.view.ActionMode;

import actionmode.ActionModeAdapter;
import actionmode.SupportActionMode;

import collection.IndexedMap;

import java.util.ArrayList;

/**
 * Keeps one framework adapter per support action mode and one wrapper per menu.
 */
public final class ActionModeCallbackWrapper {
    public final Context context;
    public final ActionMode.Callback callback;
    public final IndexedMap menus = new IndexedMap();
    public final ArrayList<ActionModeAdapter> modes = new ArrayList<>();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public ActionModeAdapter wrap(SupportActionMode mode) {
        for (ActionModeAdapter adapter : modes) {
            // Reuse is decided by identity, not equals, so distinct mode objects get separate
            // adapters. The search is linear in the number of adapters stored.
            if (adapter.mode == mode) {
                return adapter;
            }
        }
        ActionModeAdapter adapter = new ActionModeAdapter(context, mode);
        modes.add(adapter);
        return adapter;
    }
}
