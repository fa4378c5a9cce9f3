/*
 * Button handler that finishes the activity hosting the owning dialog fragment; it does not call
 * dismiss on the dialog first.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public FinishActivityListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // アクティビティ終了
        owner.getActivity().finish();
    }

}
