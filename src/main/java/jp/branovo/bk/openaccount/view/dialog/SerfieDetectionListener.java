/*
 * Button handler whose action depends on the owning dialog's id. For id 20650 it reports "1"
 * through onDialogCallBackBlinkSerfieShot. For any other id, if the main container holds exactly a
 * LivenessSelfieScreen, it switches that screen's layout, clears its detection flag and calls
 * createDetection.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;

public final class SerfieDetectionListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public SerfieDetectionListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // ダイアログIDで処理を切り替える
        if (ErrorDialogFragment2.dialogIdOf(this.owner) == 20650) {
            owner.onDialogCallBackBlinkSerfieShot("1");
        } else {
            Fragment fr = owner.getActivity().getSupportFragmentManager().findFragmentById(ViewIds.main_layout);
            // Unlike SerfieDetectionDismissListener, a SelfieShotScreen is left untouched here.
            if (fr != null && fr.getClass() == LivenessSelfieScreen.class) {
                ((LivenessSelfieScreen) fr).changeLayout(
                        StringIds.mufg_openaccount_psb133_1001,
                        StringIds.mufg_openaccount_psb133_1002);
                ((LivenessSelfieScreen) fr).mIsStartDetection = false;
                ((LivenessSelfieScreen) fr).createDetection();
            }
        }
        // Dismisses the dialog on both branches, even when no matching screen is found.
        owner.dismiss();
    }
}
