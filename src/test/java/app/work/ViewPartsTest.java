/*
 * Exercises CallbackDelegate built around different owners under Robolectric: the search for
 * visible children in a LinearLayout, preparing and destroying an action mode through a
 * CompatDelegate, clearing saved keys in an ActivityResultRegistry, dispatching font load results
 * through a Handler-backed executor, and cancelling a ValueAnimator. Each test builds its owner,
 * wraps it in a new CallbackDelegate, and then checks the owner's state rather than the
 * delegate's.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import actionmode.SupportActionMode;

import androidx.activity.ActivityResultRegistry;

import app.popup.SupportMenu;
import app.popup.MenuWrapper;

import bounds.BoundsCallback;

import callbacks.LoadCallback;

import compat.CompatDelegate;

import fontload.LoadResult;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oscompat.TaskExecutor;

import results.ResultParcel;

@RunWith(RobolectricTestRunner.class)
public class ViewPartsTest {
    /**
     * Flag sets passed as the preferred and the acceptable arguments of findViewInRange; the
     * assertions below show which children each set lets through.
     */
    static final int INSIDE = 24579;
    static final int OVERLAPPING = 0x140;

    /** Three 40px children of a 100px layout: the third lies across the end edge. */
    static CallbackDelegate bounds(int orientation) {
        LinearLayout layout = new LinearLayout(RuntimeEnvironment.getApplication());
        layout.setOrientation(orientation);
        for (int i = 0; i < 3; i++) {
            layout.addView(new View(layout.getContext()), new LinearLayout.LayoutParams(40, 40));
        }
        // EXACTLY 100 in both dimensions, so in either orientation the children sit at 0 to 40, 40
        // to 80 and 80 to 120 along the main axis, and the third crosses the end at 100.
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        layout.measure(spec, spec);
        // Layout gives the children their positions; measuring alone leaves their bounds at zero.
        layout.layout(0, 0, 100, 100);
        // The same orientation goes to the layout and to the callback, so both agree on the axis
        // the children are stacked along.
        return new CallbackDelegate(new BoundsCallback(orientation, layout));
    }

    @Test
    public void findsVisibleChildrenInEitherDirection() {
        // Runs once with 0 and once with 1, which are LinearLayout's HORIZONTAL and VERTICAL
        // constants.
        for (int kind = 0; kind < 2; kind++) {
            CallbackDelegate delegate = bounds(kind);
            android.view.ViewGroup host = ((BoundsCallback) delegate.owner).host;
            // Searching forward from 0 to 3 returns the first child that is fully visible, child
            // 0.
            assertSame(host.getChildAt(0), delegate.findViewInRange(0, 3, INSIDE, OVERLAPPING));
            // Walking backward from 2, child 2 meets only the acceptable flags, so the search goes
            // on and returns child 1, the first that meets the preferred flags.
            assertSame(host.getChildAt(1), delegate.findViewInRange(2, -1, INSIDE, OVERLAPPING));
            // With child 2 the only one in range, the acceptable match is returned as a fallback.
            assertSame(host.getChildAt(2), delegate.findViewInRange(2, 3, INSIDE, OVERLAPPING));
            // With no acceptable flags, the partly visible child is not returned.
            assertNull(delegate.findViewInRange(2, 3, INSIDE, 0));
            // An empty range, where start equals end, finds nothing.
            assertNull(delegate.findViewInRange(1, 1, INSIDE, OVERLAPPING));
            // isViewFocusable holds for child 1, which lies fully inside, and fails for child 2,
            // which crosses the edge.
            assertTrue(delegate.isViewFocusable(host.getChildAt(1)));
            assertFalse(delegate.isViewFocusable(host.getChildAt(2)));
        }
    }

    @Test
    public void actionModeIsPreparedAndDestroyed() {
        // setup drives the activity through create, start and resume, so its window and decor view
        // exist.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionMode.Callback callback = mock(ActionMode.Callback.class);
        // The callback must return true for prepareActionMode's own result to be asserted true
        // below.
        when(callback.onPrepareActionMode(any(), any())).thenReturn(true);
        CompatDelegate compat = new CompatDelegate(activity.getWindow(), activity.getWindow().getDecorView());
        compat.actionModeView = new View(activity);
        activity.setContentView(compat.actionModeView);
        SupportActionMode mode = mock(SupportActionMode.class);
        compat.actionMode = mode;
        CallbackDelegate delegate = new CallbackDelegate(compat, new ActionModeCallbackWrapper(activity, callback));
        SupportMenu menu = mock(SupportMenu.class);

        // Preparing twice lets the test check that the menu wrapper is made once and then reused.
        assertTrue(delegate.prepareActionMode(mode, menu));
        delegate.prepareActionMode(mode, menu);
        ArgumentCaptor<Menu> menus = ArgumentCaptor.forClass(Menu.class);
        verify(callback, times(2)).onPrepareActionMode(any(), menus.capture());
        // The callback sees a MenuWrapper rather than the SupportMenu itself, and the identical
        // wrapper on both calls.
        assertTrue(menus.getValue() instanceof MenuWrapper);
        assertSame(menus.getAllValues().get(0), menus.getValue());

        delegate.destroyActionMode(mode);
        // same() requires the identical instance, so wrap must return the wrapper it handed out to
        // the callback before.
        verify(callback).onDestroyActionMode(same(((ActionModeCallbackWrapper) delegate.owner).wrap(mode)));
        // Destroying clears the compat's actionMode at once, before any animation runs.
        assertNull(compat.actionMode);
        // Advancing the main looper by one second lets the fade-out finish, after which the view
        // is GONE and the fade animation field is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, compat.actionModeView.getVisibility());
        assertNull(compat.fadeAnimation);
    }

    @Test
    public void clearSavedStateKeepsOnlyLaunchedRequestCodes() {
        ActivityResultRegistry registry = new ActivityResultRegistry();
        // Each key's length serves as its request code: "launched" gets 8 and "done" gets 4.
        for (String key : new String[]{"launched", "done"}) {
            registry.keyToRc.put(key, key.length());
            registry.rcToKey.put(key.length(), key);
            registry.keyToCallback.put(key, new Object());
            registry.parsedPendingResults.put(key, new Object());
            registry.pendingResults.putParcelable(key, new ResultParcel(1, null));
        }
        // Only "launched" is marked as launched, so only its request-code mappings should survive
        // clearing.
        registry.launchedKeys.add("launched");
        ActivityResultRegistry.LifecycleContainer container = new ActivityResultRegistry.LifecycleContainer();
        // The container gets one observer so the test can see that clearing removes it.
        container.observers.add(new Object());
        registry.keyToLifecycleContainers.put("done", container);
        // Both keys are cleared: "launched" keeps its keyToRc and rcToKey entries while "done"
        // loses them, and both lose their callbacks and their parsed and pending results.
        new CallbackDelegate(registry, "launched").clearSavedState();
        new CallbackDelegate(registry, "done").clearSavedState();
        assertEquals(Integer.valueOf(8), registry.keyToRc.get("launched"));
        assertEquals("launched", registry.rcToKey.get(8));
        assertFalse(registry.keyToRc.containsKey("done"));
        assertFalse(registry.rcToKey.containsKey(4));
        assertTrue(registry.keyToCallback.isEmpty());
        assertTrue(registry.parsedPendingResults.isEmpty());
        assertTrue(registry.pendingResults.isEmpty());
        // The lifecycle container's observers are cleared and its entry is removed from the map.
        assertTrue(container.observers.isEmpty());
        assertTrue(registry.keyToLifecycleContainers.isEmpty());
    }

    @Test
    public void resultsAreDispatchedOnTheExecutorsLooper() {
        LoadCallback callback = mock(LoadCallback.class);
        CallbackDelegate delegate = new CallbackDelegate(callback, new TaskExecutor(new Handler(Looper.getMainLooper())));
        // Pausing the main looper queues posted tasks instead of running them, so nothing reaches
        // the callback until idle.
        shadowOf(Looper.getMainLooper()).pause();
        // A result carrying a value goes to onLoaded; one with a null value and code 3 goes to
        // onFailed(3).
        delegate.dispatchResult(new LoadResult("font", 0));
        delegate.dispatchResult(new LoadResult(null, 3));
        // No call may happen inline in dispatchResult; both go through the executor's handler.
        verifyNoInteractions(callback);
        shadowOf(Looper.getMainLooper()).idle();
        verify(callback).onLoaded("font");
        verify(callback).onFailed(3);
    }

    @Test
    public void cancelAnimationEndsTheAnimator() {
        // The animator is started at time zero, so its value is still at the start.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        animator.start();
        new CallbackDelegate(animator, "fade").cancelAnimation();
        // The value of 1 shows that the animator was ended, which jumps to the end value, not
        // merely cancelled, which would leave it where it stopped.
        assertFalse(animator.isRunning());
        assertEquals(1f, (float) animator.getAnimatedValue(), 0f);
    }
}
