/*
 * Button handler that asks ErrorDialogFragment2 to open its web view with the key
 * "callMyNumberBlocked" for this owner, and then dismisses the owning dialog fragment whatever
 * button was pressed.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class CallMyNumberBlockedListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public CallMyNumberBlockedListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        ErrorDialogFragment2.transitionWebView(this.owner, "callMyNumberBlocked");

        // ダイアログを閉じる
        this.owner.dismiss();
    }

}
