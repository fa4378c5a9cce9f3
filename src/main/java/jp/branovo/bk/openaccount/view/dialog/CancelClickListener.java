/*
 * Dialog button listener that dismisses its owning ErrorDialogFragment2 for any button, through
 * the fragment rather than the DialogInterface it is given.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public CancelClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.dismiss();
    }
}
