/*
 * Button handler that requests the web view transition for the key "callBlocked" through
 * ErrorDialogFragment2, and then dismisses the owning dialog fragment, ignoring which button was
 * pressed.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class CallBlockedListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public CallBlockedListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // WebView遷移
        ErrorDialogFragment2.transitionWebView(this.owner, "callBlocked");

        // ダイアログを閉じる
        owner.dismiss();
    }
}
