/*
 * Asks the system for the given permissions, tagged with MainActivity's request code so that its
 * result callback can tell this request apart.
 */
package D;

import android.app.Activity;

import io.keepalive.android.MainActivity;

public final class Permissions {
    public static void request(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, MainActivity.REQUEST_CODE);
    }
}
