package actionmode;

import android.view.ActionMode;

/**
 * The action mode that callers hand in.
 */
public abstract class SupportActionMode extends ActionMode {
}
