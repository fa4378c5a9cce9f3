/*
 * Button handler that asks the hosting activity, as an ActivityController, to make its NFC
 * settings transition, and then dismisses the owning dialog fragment; the button index is ignored.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.ActivityController;

public final class NfcSettingsListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public NfcSettingsListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // NFC設定遷移
        ((ActivityController) owner.getActivity()).transitionNfcSettings();

        // ダイアログを閉じる
        owner.dismiss();
    }
}
