/*
 * Button handler that forwards its owner to the static resetAppAndDismiss helper and does no other
 * work; the dialog and button arguments go unused.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class DefaultActionListener5 implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public DefaultActionListener5(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        ErrorDialogFragment2.resetAppAndDismiss(this.owner);
    }
}
