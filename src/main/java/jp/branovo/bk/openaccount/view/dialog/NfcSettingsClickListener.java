/*
 * Dialog button listener that asks the activity, cast to ActivityController, to move to the NFC
 * settings, then dismisses the owner fragment. The cast throws if the activity is not an
 * ActivityController.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.ActivityController;

public final class NfcSettingsClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public NfcSettingsClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((ActivityController) this.owner.getActivity()).transitionNfcSettings();
        this.owner.dismiss();
    }
}
