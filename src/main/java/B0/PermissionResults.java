/*
 * Fills in permission results without asking the user. run() asks the PackageManager whether each
 * permission is granted to this app's package, then passes the results straight to the activity's
 * onRequestPermissionsResult, as if a request had just finished.
 */
package B0;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Below API 23 nothing is asked: the granted state of each permission is handed back.
 */
public final class PermissionResults implements Runnable {
    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;
    public final boolean flag;

    public PermissionResults(String[] permissions, Activity activity, int requestCode, boolean flag) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        PackageManager packageManager = activity.getPackageManager();
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // Each slot holds PERMISSION_GRANTED or PERMISSION_DENIED, in the same order as
            // permissions.
            results[i] = packageManager.checkPermission(permissions[i], activity.getPackageName());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
