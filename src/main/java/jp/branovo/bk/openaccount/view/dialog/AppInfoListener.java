/*
 * Button handler that asks the hosting activity, cast to ActivityController, to make its
 * transition to the app info screen; it does not call dismiss on the owner.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.ActivityController;

public final class AppInfoListener implements DialogInterface.OnClickListener {
    /**
     * Dialog fragment whose activity receives the request.
     */
    final ErrorDialogFragment2 owner;

    public AppInfoListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // アプリインフォ遷移
        ((ActivityController) owner.getActivity()).transitionAppInfo();
    }
}
