/*
 * View click adapter that fetches the builder's current negative listener on each tap and calls it
 * with the dialog and -2 (DialogInterface.BUTTON_NEGATIVE).
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.view.View;

public final class NegativeButtonClickListener implements View.OnClickListener {
    final AlertDialogBuilder owner;
    final FullScreenDialog dialog;

    public NegativeButtonClickListener(AlertDialogBuilder alertDialogBuilder, FullScreenDialog fullScreenDialog) {
        this.owner = alertDialogBuilder;
        this.dialog = fullScreenDialog;
    }

    @Override
    public void onClick(View view) {
        AlertDialogBuilder.getNegativeButtonClickListener(this.owner).onClick(this.dialog, -2);
    }
}
