/*
 * Holds the state of the window's current action mode: its view, an optional popup, a pending show
 * runnable, the fade animation and a back callback. The back callback is only registered or
 * removed inside updateState, so that method must run after actionMode changes.
 */
package compat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import actionmode.SupportActionMode;

import viewcompat.PropertyAnimation;

/**
 * The window's action mode state.
 */
public final class CompatDelegate {
    public final Window window;
    public final View subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public SupportActionMode actionMode;
    public PropertyAnimation fadeAnimation;
    public OnBackInvokedCallback backCallback;

    public CompatDelegate(Window window, View subDecor) {
        this.window = window;
        this.subDecor = subDecor;
    }

    /**
     * On API 33+, back finishes the action mode while there is one.
     */
    public void updateState() {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = window.getOnBackInvokedDispatcher();
        // Registering only when no callback is held, and unregistering only when one is, means
        // repeated calls with no change do nothing.
        if (actionMode != null && backCallback == null) {
            // The lambda reads the actionMode field at the moment back is pressed, not the mode
            // that was current when it was registered.
            backCallback = () -> actionMode.finish();
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
        } else if (actionMode == null && backCallback != null) {
            dispatcher.unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
}
