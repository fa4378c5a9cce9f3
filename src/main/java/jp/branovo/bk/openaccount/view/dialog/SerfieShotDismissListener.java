/*
 * Button handler that passes "1" to the owner's onDialogCallBackBlinkSerfieShot and then dismisses
 * the owning dialog fragment; the button index is not used.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class SerfieShotDismissListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public SerfieShotDismissListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        owner.onDialogCallBackBlinkSerfieShot("1");

        owner.dismiss();
    }

}
