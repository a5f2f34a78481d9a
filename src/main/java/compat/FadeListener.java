/*
 * Runs when the action mode view's fade animation ends. It hides the view, then either dismisses
 * the popup holding it or asks the view's parent to reapply insets. Finally it drops the finished
 * animation and asks the sub-decor to reapply insets.
 */
package compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.work.CallbackDelegate;

import viewcompat.InsetsCompat;

/**
 * Mode 2 hides the action mode view once its fade-out ends.
 */
public final class FadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CallbackDelegate owner;

    public FadeListener(int mode, CallbackDelegate owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompatDelegate delegate = (CompatDelegate) owner.delegate;
        delegate.actionModeView.setVisibility(View.GONE);
        // A popup-hosted view is handled by dismissing the popup. A view inside the layout instead
        // needs its parent to lay out again with insets.
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            InsetsCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        // Removing the listener and clearing the field lets a later fade start with a fresh
        // animation.
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
        InsetsCompat.requestApplyInsets(delegate.subDecor);
    }
}
