package g;

import android.content.DialogInterface;

/**
 * The parameters that L0.DialogBuilder builds its dialog from.
 */
public final class DialogParams {
    /**
     * Unset fields stay null, and AlertDialog then leaves that part out.
     */
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
}
