/*
 * Button handler that only dismisses the owning dialog fragment, whichever button was pressed, and
 * does nothing else.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public DismissListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        owner.dismiss();
    }

}
