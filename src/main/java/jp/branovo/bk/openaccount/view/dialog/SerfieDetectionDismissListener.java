/*
 * Button handler that looks up the fragment in the main layout container and restarts detection on
 * it. When that fragment is a LivenessSelfieScreen or a SelfieShotScreen, it clears the screen's
 * detection-started flag and calls createDetection. The dialog is then dismissed.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;
import jp.branovo.bk.openaccount.view.screen.SelfieShotScreen;

public final class SerfieDetectionDismissListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public SerfieDetectionDismissListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The lookup goes through the activity's support fragment manager by container id rather
        // than through ActivityController.
        Fragment fr = owner.getActivity().getSupportFragmentManager().findFragmentById(ViewIds.main_layout);
        // The class comparison is exact, so subclasses and other screens fall through, and only
        // the dismiss runs. The liveness screen also has its layout switched to the psb133 1001
        // and 1002 strings before detection restarts.
        if (fr != null && fr.getClass() == LivenessSelfieScreen.class) {
            ((LivenessSelfieScreen) fr).changeLayout(
                    StringIds.mufg_openaccount_psb133_1001,
                    StringIds.mufg_openaccount_psb133_1002);
            ((LivenessSelfieScreen) fr).mIsStartDetection = false;
            ((LivenessSelfieScreen) fr).createDetection();
        }else if (fr != null && fr.getClass() == SelfieShotScreen.class) {
            ((SelfieShotScreen) fr).mIsStartDetection = false;
            ((SelfieShotScreen) fr).createDetection();
        }
        // Runs on every path, including when the container holds no fragment.
        owner.dismiss();
    }
}
