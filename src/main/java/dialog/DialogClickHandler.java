package dialog;

import android.content.DialogInterface;

/**
 * Shared click listener for dialog buttons; what a click does depends on mode, and target must be
 * the type that mode expects.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    // 0: forwards to the cancel listener. (The biometric library's own dialog-button cases, merged
    // in here by R8, are left to the library's copy.)
    public final int mode;
    public final Object target;

    public DialogClickHandler(DialogInterface.OnCancelListener listener, int mode) {
        this.mode = mode;
        target = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0x00:
                ((DialogInterface.OnCancelListener) target).onCancel(dialog);
                return;
            default:
                return;
        }
    }
}
