/*
 * Button handler that asks the hosting activity, as an ActivityController, to show its storage
 * permission dialog, and then dismisses the owning dialog fragment.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.ActivityController;

public final class StoragePermissionListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public StoragePermissionListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog,
    final int which) {
        // The local copy shadows the field and refers to the same fragment.
        final ErrorDialogFragment2 owner = this.owner;

        ((ActivityController) owner.getActivity()).showStoragePermissonDialog();

        // モーダルを閉じる。
        owner.dismiss();
        this.owner.dismiss();
    }

}
