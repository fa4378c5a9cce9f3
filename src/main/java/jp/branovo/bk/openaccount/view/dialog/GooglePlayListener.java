/*
 * Button handler that casts the hosting activity to MainActivity2 and calls openGooglePlay; it
 * assumes that host type and does not dismiss the dialog.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import jp.branovo.bk.openaccount.MainActivity2;

public final class GooglePlayListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public GooglePlayListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // クリックイベントハンドラからGooglePlay呼び出し
        ((MainActivity2)this.owner.getActivity()).openGooglePlay();
    }

}
