package g;

import android.app.Activity;

/**
 * The base of the app's activities.
 */
public class k_2 extends Activity {
}
