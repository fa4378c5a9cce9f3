/*
 * Each time a dialog it is set on is dismissed, whatever the cause, calls enableTouch on the
 * activity it was built with.
 */
package jp.branovo.bk.openaccount;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity2 mainActivity;

    public DialogDismissListener(MainActivity2 mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDismiss(DialogInterface paramDialogInterface) {
        mainActivity.enableTouch();
    }
}
