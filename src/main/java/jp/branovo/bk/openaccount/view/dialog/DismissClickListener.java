/*
 * Dialog button listener that calls dismiss on its owning ErrorDialogFragment2, whichever button
 * was pressed.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public DismissClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.dismiss();
    }
}
