package D;

import android.app.Activity;

import io.keepalive.android.MainActivity;

public final class b_2 {
    public static void d(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, MainActivity.REQUEST_CODE);
    }
}
