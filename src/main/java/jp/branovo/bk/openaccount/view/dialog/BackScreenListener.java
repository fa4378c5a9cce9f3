/*
 * Button handler that first fires the back button of the current fragment when that fragment is a
 * LivenessSelfieScreen, then tells the shared LinkageInfoModel to go back to screen 0 and
 * dismisses the dialog.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jp.branovo.bk.openaccount.ActivityController;
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen;
import app.ekyc.model2.LinkageInfoModel;

public final class BackScreenListener implements DialogInterface.OnClickListener {

    final ErrorDialogFragment2 owner;

    public BackScreenListener(ErrorDialogFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog,
            final int which) {
        Fragment fr = ((ActivityController) this.owner.getActivity())
                .getCurrentFragment();
        Bundle args = new Bundle();
        args.putBoolean("bundle.key.isback", true);
        LinkageInfoModel model = LinkageInfoModel.getInstance();

        // The check is an exact class match, so a subclass of LivenessSelfieScreen is skipped, and
        // a null fragment is skipped too.
        if (fr != null && fr.getClass() == LivenessSelfieScreen.class) {
            ((LivenessSelfieScreen) fr).getBackBtn().callOnClick();
        }

        // Runs whether or not the back button was fired.
        model.backScreenTo(0);
        this.owner.dismiss();
    }
}
