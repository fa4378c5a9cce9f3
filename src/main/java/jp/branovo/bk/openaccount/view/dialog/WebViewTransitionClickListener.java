/*
 * Dialog button listener that tells MainActivity2 to switch to the web view for page id
 * sh1scrcst016, then dismisses the owner fragment. The owner's activity must be a MainActivity2.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.MainActivity2;

public final class WebViewTransitionClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public WebViewTransitionClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((MainActivity2) this.owner.getActivity()).transitionWebView("sh1scrcst016");
        this.owner.dismiss();
    }
}
