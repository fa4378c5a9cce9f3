/*
 * Dialog button listener that hands "1" to the owner's onDialogCallBackBlinkSerfieShot and
 * afterwards dismisses the owner fragment, whatever the button.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class SerfieShotProceedListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public SerfieShotProceedListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.owner.onDialogCallBackBlinkSerfieShot("1");
        this.owner.dismiss();
    }
}
