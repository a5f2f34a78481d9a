package app.popup;

import android.view.Menu;

/**
 * The support menu that callers hand in.
 */
public interface SupportMenu extends Menu {
}
