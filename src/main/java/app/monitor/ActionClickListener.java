/*
 * Handles a dialog button click in one of two ways chosen by mode. Mode 0 asks for the runtime
 * permission named in action, and any other mode starts an activity for an Intent built from
 * action. Both branches take their Context from source.context and throw through
 * Intrinsics.checkNotNull if it is null.
 */
package app.monitor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashSet;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is handled specially, and every other value opens an
     * intent.
     */
    public final int mode;
    public final SmsContactSource source;
    public final String action;

    public ActionClickListener(SmsContactSource source, String action, int mode) {
        this.mode = mode;
        this.source = source;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                // Requests the permission named by action
                SmsContactSource contactSource = this.source;
                g.BaseActivity activity = contactSource.context;
                Intrinsics.checkNotNull(activity);
                // A one-element array; set collects the positions to drop, so index 0 is the only
                // value it can hold.
                String[] permissions = new String[1];
                Integer index = 0;
                permissions[0] = action;
                HashSet set = new HashSet<>();
                // A null or empty action throws IllegalArgumentException before any request is
                // made.
                if (TextUtils.isEmpty(permissions[0])) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions)
                            + " must not contain null or empty values");
                }
                int androidVersion = Build.VERSION.SDK_INT;
                // Below API 33 the notification permission is marked for removal; for example, on
                // API 30 with action POST_NOTIFICATIONS the set becomes {0}.
                if (androidVersion < 33 && TextUtils.equals(permissions[0], "android.permission.POST_NOTIFICATIONS")) {
                    set.add(index);
                }
                int size = set.size();
                String[] remaining;
                if (size > 0) {
                    remaining = new String[1 - size];
                } else {
                    remaining = permissions;
                }
                // With a single permission, size is either 0 or 1, so a dropped permission ends
                // the click here and nothing is requested.
                if (size > 0) {
                    if (size == 1) {
                        return;
                    }
                    if (!set.contains(index)) {
                        remaining[0] = permissions[0];
                    }
                }
                // API 23 and later request through D.Permissions.request; older levels post
                // B0.PermissionResults to the main looper.
                if (androidVersion >= 23) {
                    D.Permissions.request(activity, permissions);
                } else {
                    // Reached only when size is 0, so remaining is the same array as permissions.
                    new Handler(Looper.getMainLooper()).post(new B0.PermissionResults(remaining, activity, 1, false));
                }
                return;
            }
            default: {
                // Opens the screen for the intent action
                SmsContactSource contactSource = this.source;
                // The action string becomes the Intent action, with no data or extras.
                Intent actionIntent = new Intent(action);
                Context context = contactSource.context;
                Intrinsics.checkNotNull(context);
                context.startActivity(actionIntent);
                return;
            }
        }
    }

}
