package dialog;

import android.content.DialogInterface;

import androidx.biometric.G_2;
import androidx.biometric.z_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Shared click listener for dialog buttons; what a click does depends on mode, and target must be
 * the type that mode expects.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    // 0: forwards to the cancel listener, 1: weakly held z_2, otherwise a G_2 target.
    public final int mode;
    public final Object target;

    /**
     * Holds the z_2 weakly so that a dialog left open does not keep it alive.
     */
    public DialogClickHandler(z_2 event) {
        mode = 0x01;
        target = new WeakReference<z_2>(event);
    }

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
            case 0x01: {
                @SuppressWarnings("unchecked")
                final Reference<z_2> ref =
                        (Reference<z_2>) target;
                // If the referent has already been collected, the click does nothing.
                if (ref.get() != null) ref.get().i(true);
                return;
            }
            default:
                ((G_2) target).d.i(true);
                return;
        }
    }
}
