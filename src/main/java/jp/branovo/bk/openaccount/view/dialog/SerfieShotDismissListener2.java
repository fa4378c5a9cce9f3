/*
 * Button handler that reports "1" through the owner's onDialogCallBackBlinkSerfieShot callback
 * before dismissing that dialog fragment, whichever button was pressed.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class SerfieShotDismissListener2 implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public SerfieShotDismissListener2(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        owner.onDialogCallBackBlinkSerfieShot("1");

        // モーダルを閉じる。
        owner.dismiss();
    }

}
