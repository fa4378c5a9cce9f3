/*
 * Dialog button listener that first calls ErrorDialogFragment2.pressBackButton for its owner, then
 * dismisses the DialogInterface it received rather than the owner fragment.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class ClearStateClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public ClearStateClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ErrorDialogFragment2.pressBackButton(this.owner);
        dialogInterface.dismiss();
    }
}
