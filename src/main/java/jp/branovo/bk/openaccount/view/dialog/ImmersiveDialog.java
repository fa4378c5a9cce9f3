/*
 * Dialog that copies its owner activity's system UI visibility flags onto its own window, both
 * when shown and each time it regains focus, so its system bars match the activity's.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public final class ImmersiveDialog extends Dialog {
    public ImmersiveDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                getWindow().getDecorView().setSystemUiVisibility(ownerActivity.getWindow().getDecorView().getSystemUiVisibility());
            }
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        // FLAG_NOT_FOCUSABLE (8) is set before show and cleared only after the flags are copied,
        // so the window appears without taking focus first. The copy is skipped when there is no
        // owner activity.
        window.setFlags(8, 8);
        super.show();
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity != null) {
            window.getDecorView().setSystemUiVisibility(ownerActivity.getWindow().getDecorView().getSystemUiVisibility());
        }
        window.clearFlags(8);
    }
}
