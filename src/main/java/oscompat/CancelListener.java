/*
 * Declares one callback through which an owner can be asked to cancel an animation.
 */
package oscompat;

public interface CancelListener {
    void cancelAnimation();
}
