/*
 * Routes many unrelated callers through one class that holds two untyped references, owner and
 * delegate. Each method casts them to the types it needs, so which methods can run depends on what
 * the constructor stored, and a mismatch fails with ClassCastException. Token-registry lookups
 * lock on delegate. Database methods query and insert through owner. Layout checks load parent and
 * child edges into a shared BoundFlags. Action-mode methods forward to a wrapped callback and
 * update window state, and the notification methods format string resources into alerts.
 */
package app.work;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.activity.ActivityResultRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase_Impl;

import actionmode.ActionModeAdapter;
import actionmode.SupportActionMode;

import bounds.BoundFlags;
import bounds.BoundsCallback;

import callbacks.LoadCallback;

import collection.IndexedMap;

import compat.CompatDelegate;
import compat.FadeListener;

import fontload.CallbackRunnable;
import fontload.LoadResult;

import io.keepalive.android.AlertService;
import io.keepalive.android.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import oscompat.BundleParcels;
import oscompat.TaskExecutor;

import results.ResultParcel;

import runnables.DispatchRunnable;

import store.SqlQuery;
import store.TokenRegistry;

import tokens.RunToken;

import viewcompat.InsetsCompat;
import viewcompat.PropertyAnimation;
import viewcompat.Views;

import app.popup.SupportMenu;
import app.popup.MenuWrapper;

import app.monitor.ProgressListener;

public final class CallbackDelegate implements oscompat.CancelListener, ProgressListener {
    /**
     * Each method reads this as the helper its owner needs: a lock object, an insert adapter, a
     * BoundFlags scratch object, a compat delegate, a task executor, a context or a string key.
     */
    public final Object delegate;
    /**
     * The main target of each method, for example a TokenRegistry, database, layout callback,
     * action-mode wrapper, AlertService, LoadCallback, Animator or ActivityResultRegistry.
     */
    public final Object owner;

    /**
     * Generic constructor that takes the pair in owner, delegate order; callers must pass types
     * that match the methods they will later call.
     */
    public CallbackDelegate(Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public boolean containsKey(WorkGenerationalId key) {
        boolean found;
        // The lock is the delegate object, so all registry reads and removals through this
        // instance are serialized; two instances over one registry hold different locks.
        synchronized (this.delegate) {
            found = ((TokenRegistry) this.owner).runs.containsKey(key);
        }
        return found;
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex itself. It returns the first
     * child that satisfies acceptableMethods; otherwise it returns the last child that satisfied
     * preferredMethods, or null.
     */
    public View findViewInRange(int fromIndex, int toIndex, int acceptableMethods, int preferredMethods) {
        BoundsCallback layoutManager = (BoundsCallback) this.owner;
        int viewport_start = layoutManager.getParentStart();
        int viewport_end = layoutManager.getParentEnd();
        // The scan steps by one in either direction: fromIndex 4 and toIndex -1 visit 4, 3, 2, 1,
        // 0. Equal indexes skip the loop and return null.
        int next = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (int index = fromIndex; index != toIndex; index += next) {
            // Both branches run the same steps, so the value of kind does not change the result.
            switch (layoutManager.kind) {
                case 0:
                    View child = layoutManager.host.getChildAt(index);
                    int child_start = layoutManager.getChildStart(child);
                    int child_end = layoutManager.getChildEnd(child);
                    // One BoundFlags instance is overwritten for every child, so after the call
                    // its fields hold the last child checked.
                    BoundFlags helper = (BoundFlags) this.delegate;
                    helper.parentStart = viewport_start;
                    helper.parentEnd = viewport_end;
                    helper.childStart = child_start;
                    helper.childEnd = child_end;
                    // A zero mask skips that test entirely; this check can end the scan early,
                    // while the preferred check below only records a fallback that later matches
                    // overwrite.
                    if (acceptableMethods != 0) {
                        helper.flags = acceptableMethods;
                        if (helper.matches()) {
                            return child;
                        }
                    }
                    if (preferredMethods != 0) {
                        helper.flags = preferredMethods;
                        if (helper.matches()) {
                            acceptable = child;
                        }
                    }
                    break;
                default:
                    View child2 = layoutManager.host.getChildAt(index);
                    int child_start2 = layoutManager.getChildStart(child2);
                    int child_end2 = layoutManager.getChildEnd(child2);
                    BoundFlags helper2 = (BoundFlags) this.delegate;
                    helper2.parentStart = viewport_start;
                    helper2.parentEnd = viewport_end;
                    helper2.childStart = child_start2;
                    helper2.childEnd = child_end2;
                    if (acceptableMethods != 0) {
                        helper2.flags = acceptableMethods;
                        if (helper2.matches()) {
                            return child2;
                        }
                    }
                    if (preferredMethods != 0) {
                        helper2.flags = preferredMethods;
                        if (helper2.matches()) {
                            acceptable = child2;
                        }
                    }
                    break;
            }
        }
        return acceptable;
    }

    public Long getLongPreference(String key) {
        // The query takes one argument, which is bound at index 1 to the key.
        SqlQuery _statement = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        _statement.bindString(key, 1);
        WorkDatabase_Impl __db = (WorkDatabase_Impl) this.owner;
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = __db.query(_statement);
        try {
            Long l = null;
            // Only the first row is read; both a missing row and a NULL column give null.
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    l = Long.valueOf(_cursor.getLong(0));
                }
            }
            return l;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public void insertPreference(Preference preference) {
        WorkDatabase_Impl __db = (WorkDatabase_Impl) this.owner;
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction closes the
        // transaction without marking it successful.
        __db.beginTransaction();
        try {
            ((InsertAdapter) this.delegate).insert(preference);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Tests the view's start and end against the parent bounds with a fixed flag mask and returns
     * whether BoundFlags matches.
     */
    public boolean isViewFocusable(View view) {
        BoundsCallback layoutManager = (BoundsCallback) this.owner;
        int viewport_start = layoutManager.getParentStart();
        int viewport_end = layoutManager.getParentEnd();
        int child_start = layoutManager.getChildStart(view);
        int child_end = layoutManager.getChildEnd(view);
        BoundFlags helper = (BoundFlags) this.delegate;
        helper.parentStart = viewport_start;
        helper.parentEnd = viewport_end;
        helper.childStart = child_start;
        helper.childEnd = child_end;
        helper.flags = 24579;
        if (helper.matches()) {
            return true;
        }
        return false;
    }

    public void destroyActionMode(SupportActionMode mode) {
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.owner;
        // The wrapped callback hears about the destroy before any popup, fade or insets work
        // happens.
        ActionModeAdapter wrappedMode = wrapper.wrap(mode);
        wrapper.callback.onDestroyActionMode(wrappedMode);
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        // Drops any pending show-popup runnable so the popup cannot appear after the mode ends.
        if (compatDelegate.actionModePopup != null) {
            compatDelegate.window.getDecorView().removeCallbacks(compatDelegate.showActionModePopup);
        }
        if (compatDelegate.actionModeView != null) {
            PropertyAnimation previousAnimation = compatDelegate.fadeAnimation;
            // Cancels an unfinished fade first so two animations never drive the same view's
            // alpha.
            if (previousAnimation != null) {
                previousAnimation.cancel();
            }
            PropertyAnimation fadeOut = Views.animate(compatDelegate.actionModeView);
            fadeOut.alpha(0.0f);
            // Stores the new fade so a later destroy can cancel it.
            compatDelegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new FadeListener(2, this));
        }
        // Clears the mode before insets and state are refreshed, so updateState sees no active
        // mode.
        compatDelegate.actionMode = null;
        InsetsCompat.requestApplyInsets(compatDelegate.subDecor);
        compatDelegate.updateState();
    }

    public boolean prepareActionMode(SupportActionMode mode, SupportMenu menu) {
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        // Insets are requested before the callback runs.
        InsetsCompat.requestApplyInsets(compatDelegate.subDecor);
        ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) this.owner;
        ActionModeAdapter wrappedMode = wrapper.wrap(mode);
        IndexedMap menus = wrapper.menus;
        // Each SupportMenu is wrapped once and cached in wrapper.menus, so repeated prepare calls
        // hand the callback the same Menu object.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper(wrapper.context, menu);
            menus.put(menu, wrappedMenu);
        }
        return wrapper.callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    @Override
    public void showProgressNotification(int percent) {
        AlertService alertService = (AlertService) this.owner;
        AlertNotificationHelper notificationHelper = alertService.alertNotificationHelper;
        // Fails with Kotlin's uninitialized-property exception when the service has not yet set
        // its helper; the throw null after it is never reached.
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertNotificationHelper");
            throw null;
        }
        Context context = (Context) this.delegate;
        String title = context.getString(R.string.alertTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String template = context.getString(R.string.alertProgress);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        // Formats the percentage into the progress template; a template expecting another type
        // makes String.format throw.
        notificationHelper.showAlert(title, String.format(template, percent), 6, true);
    }

    @Override
    public void showCompletionNotification(int totalDeleted) {
        AlertService alertService = (AlertService) this.owner;
        AlertNotificationHelper notificationHelper = alertService.alertNotificationHelper;
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertNotificationHelper");
            throw null;
        }
        Context context = (Context) this.delegate;
        String title = context.getString(R.string.alertCompletionTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String template = context.getString(R.string.alertCompletion);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        // Same flow as the progress alert, but it uses the completion strings and the deleted
        // count.
        notificationHelper.showAlert(title, String.format(template, totalDeleted), 6, true);
    }

    public void dispatchResult(LoadResult res) {
        int status = res.status;
        TaskExecutor executor = (TaskExecutor) this.delegate;
        LoadCallback callback = (LoadCallback) this.owner;
        // Status 0 carries a value, which goes out through DispatchRunnable; any other status
        // posts CallbackRunnable with that status instead. Either way the callback runs on the
        // executor, not on the caller's thread.
        if (status == 0) {
            executor.execute(new DispatchRunnable(callback, res.value, 10, false));
        } else {
            executor.execute(new CallbackRunnable(status, 0, callback));
        }
    }

    @Override
    public void cancelAnimation() {
        ((Animator) this.owner).end();
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Objects.toString(this.delegate);
        }
    }

    public List removeTokens(String workSpecId) {
        List list;
        // A null id throws before the lock is taken.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.delegate) {
            // Returns whatever the registry removed for this spec id, under the shared lock.
            list = ((TokenRegistry) this.owner).removeAll(workSpecId);
        }
        return list;
    }

    public RunToken removeToken(WorkGenerationalId id) {
        RunToken token;
        // A null id throws before locking.
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this.delegate) {
            token = ((TokenRegistry) this.owner).remove(id);
        }
        return token;
    }

    public RunToken tokenFor(WorkGenerationalId id) {
        RunToken token;
        // Unlike the removal methods, this method and containsKey do not null-check their
        // argument.
        synchronized (this.delegate) {
            token = ((TokenRegistry) this.owner).tokenFor(id);
        }
        return token;
    }

    /**
     * The request-code mapping is dropped only while the key is absent from launchedKeys. The
     * callback, any pending results and the lifecycle container's observers are removed either way.
     */
    public void clearSavedState() {
        ActivityResultRegistry registry = (ActivityResultRegistry) this.owner;
        String key = (String) this.delegate;
        Intrinsics.checkNotNullParameter(key, "key");
        // A key still in launchedKeys keeps its request code. Otherwise both directions of the
        // mapping are removed together so keyToRc and rcToKey stay in step.
        if (!registry.launchedKeys.contains(key)) {
            Integer requestCode = (Integer) registry.keyToRc.remove(key);
            if (requestCode != null) {
                registry.rcToKey.remove(requestCode);
            }
        }
        registry.keyToCallback.remove(key);
        LinkedHashMap linkedHashMap = registry.parsedPendingResults;
        if (linkedHashMap.containsKey(key)) {
            Objects.toString(linkedHashMap.get(key));
            linkedHashMap.remove(key);
        }
        Bundle bundle = registry.pendingResults;
        if (bundle.containsKey(key)) {
            Object pendingResult;
            // On API 34 and above the result is read through BundleParcels. Older APIs read the
            // parcelable and treat anything that is not a ResultParcel as null. In both cases the
            // bundle entry is then removed.
            if (Build.VERSION.SDK_INT >= 34) {
                pendingResult = BundleParcels.getResult(key, bundle);
            } else {
                pendingResult = bundle.getParcelable(key);
                if (!ResultParcel.class.isInstance(pendingResult)) {
                    pendingResult = null;
                }
            }
            Objects.toString(pendingResult);
            bundle.remove(key);
        }
        ActivityResultRegistry.LifecycleContainer lifecycleContainer = registry.keyToLifecycleContainers.get(key);
        if (lifecycleContainer != null) {
            // Observers are cleared before the container entry is dropped, so none stay attached
            // to the lifecycle.
            lifecycleContainer.clearObservers();
            registry.keyToLifecycleContainers.remove(key);
        }
    }

    @Override
    public void onError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        AlertService alertService = (AlertService) this.owner;
        AlertNotificationHelper notificationHelper = alertService.alertNotificationHelper;
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertNotificationHelper");
            throw null;
        }
        Context context = (Context) this.delegate;
        String title = context.getString(R.string.alertTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String template = context.getString(R.string.alertError);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        // Puts the error text into the error template under the general alert title.
        notificationHelper.showAlert(title, String.format(template, errorMessage), 6, true);
    }

    public CallbackDelegate(WorkDatabase_Impl database) {
        this.owner = database;
        // The insert adapter wraps the same database that owner holds, so inserts run inside the
        // transactions opened on owner.
        this.delegate = new InsertAdapter(database, 1);
    }

    public CallbackDelegate(TokenRegistry registry) {
        this.owner = registry;
        // A fresh private lock object is created for each instance.
        this.delegate = new Object();
    }

    public CallbackDelegate(BoundsCallback callback) {
        this.owner = callback;
        BoundFlags boundFlags = new BoundFlags();
        // Starts with an empty flag mask; each bounds check sets its own mask before matching.
        boundFlags.flags = 0;
        this.delegate = boundFlags;
    }

    public CallbackDelegate(CompatDelegate compatDelegate, ActionModeCallbackWrapper wrapper) {
        // The argument order is the reverse of the generic constructor: the compat delegate goes
        // into delegate and the wrapper into owner.
        this.delegate = compatDelegate;
        this.owner = wrapper;
    }
}
