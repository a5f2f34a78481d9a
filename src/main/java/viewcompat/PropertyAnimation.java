/*
 * Forwards alpha, cancel and listener calls to the view's ViewPropertyAnimator; alpha returns this
 * so that calls can be chained.
 */
package viewcompat;

import android.animation.Animator;
import android.view.View;

/**
 * Animates one view through its ViewPropertyAnimator.
 */
public final class PropertyAnimation {
    public final View view;

    public PropertyAnimation(View view) {
        this.view = view;
    }

    public PropertyAnimation alpha(float value) {
        // animate() returns the view's own animator each time, so cancel and setListener act on
        // the animation that alpha started.
        view.animate().alpha(value);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }

    public void setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
    }
}
