/*
 * Button handler that requests the web view transition keyed "callBlocked" through
 * ErrorDialogFragment2 for its owner, and then closes that dialog fragment; the clicked button
 * index is ignored.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class CallBlockedDismissListener3 implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public CallBlockedDismissListener3(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        ErrorDialogFragment2.transitionWebView(this.owner, "callBlocked");

        // ダイアログを閉じる
        this.owner.dismiss();
    }
}
