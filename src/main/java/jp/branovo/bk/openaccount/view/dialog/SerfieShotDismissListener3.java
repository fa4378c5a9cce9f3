/*
 * Button handler that first calls onDialogCallBackBlinkSerfieShot with "1" on its owner, then
 * dismisses the owning dialog fragment; the dialog and button arguments are unused.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class SerfieShotDismissListener3 implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public SerfieShotDismissListener3(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        owner.onDialogCallBackBlinkSerfieShot("1");

        // ダイアログを閉じる
        this.owner.dismiss();
    }

}
