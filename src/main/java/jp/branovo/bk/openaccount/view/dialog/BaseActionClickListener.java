/*
 * Dialog button listener that calls the static ErrorDialogFragment2.navigateErrorFlag() for any
 * button, passing it nothing about the dialog or the button index.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class BaseActionClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public BaseActionClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ErrorDialogFragment2.navigateErrorFlag();
    }
}
