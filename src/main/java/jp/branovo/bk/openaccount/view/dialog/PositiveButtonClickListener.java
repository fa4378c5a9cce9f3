/*
 * View click adapter that fetches the builder's current positive listener on each tap and calls it
 * with the dialog and -1 (DialogInterface.BUTTON_POSITIVE).
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.view.View;

public final class PositiveButtonClickListener implements View.OnClickListener {
    final AlertDialogBuilder owner;
    final FullScreenDialog dialog;

    public PositiveButtonClickListener(AlertDialogBuilder alertDialogBuilder, FullScreenDialog fullScreenDialog) {
        this.owner = alertDialogBuilder;
        this.dialog = fullScreenDialog;
    }

    @Override
    public void onClick(View view) {
        AlertDialogBuilder.getPositiveButtonClickListener(this.owner).onClick(this.dialog, -1);
    }
}
