package g;

import android.content.DialogInterface;

/**
 * The parameters that L0.d builds its dialog from.
 */
public final class d {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
}
