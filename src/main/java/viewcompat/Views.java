/*
 * Caches one PropertyAnimation per View, with weak keys so that a view no longer referenced
 * elsewhere lets its entry be dropped.
 */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class Views {
    public static WeakHashMap<View, PropertyAnimation> animators = new WeakHashMap<>();

    public static PropertyAnimation animate(View view) {
        // Repeated calls for the same view return the same wrapper.
        PropertyAnimation animation = animators.get(view);
        if (animation == null) {
            animation = new PropertyAnimation(view);
            animators.put(view, animation);
        }
        return animation;
    }
}
