/*
 * Dialog button listener that updates the fragment in main_layout when it is exactly a
 * LivenessSelfieScreen. It switches that screen's layout to two psb133 string resources, clears
 * mIsStartDetection and calls createDetection. It then dismisses the owner fragment in every case.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import jp.branovo.bk.openaccount.StringIds;
import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;

public final class LayoutChangeClickListener implements DialogInterface.OnClickListener {
    final ErrorDialogFragment2 owner;

    public LayoutChangeClickListener(ErrorDialogFragment2 errorDialogFragment2) {
        this.owner = errorDialogFragment2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Fragment fragment = this.owner.getActivity().getSupportFragmentManager().findFragmentById(ViewIds.main_layout);
        // The class must match exactly: an empty container or a subclass skips the screen update
        // but still reaches the dismiss.
        if (!(fragment == null || fragment.getClass() != LivenessSelfieScreen.class)) {
            LivenessSelfieScreen livenessSelfieScreen = (LivenessSelfieScreen) fragment;
            livenessSelfieScreen.changeLayout(StringIds.mufg_openaccount_psb133_1001, StringIds.mufg_openaccount_psb133_1002);
            livenessSelfieScreen.mIsStartDetection = false;
            livenessSelfieScreen.createDetection();
        }
        this.owner.dismiss();
    }
}
