/*
 * Dialog button listener that first calls the owner's onDialogCallBackBlinkSerfieShot with "1",
 * then dismisses the owner fragment, for any button.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class SerfieShotRetryListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public SerfieShotRetryListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.onDialogCallBackBlinkSerfieShot("1");
        this.owner.dismiss();
    }
}
