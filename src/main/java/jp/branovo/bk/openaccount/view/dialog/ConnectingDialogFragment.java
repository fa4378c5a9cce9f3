/*
 * Dialog fragment that shows the connecting layout with a DefaultScreenController and no extra
 * setup; window setup and resume checks come from BaseDialogFragment.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.app.Dialog;

import jp.branovo.bk.openaccount.LayoutIds;
import jp.branovo.bk.openaccount.controller.DefaultScreenController;

public class ConnectingDialogFragment extends BaseDialogFragment<DefaultScreenController> {
    @Override
    public final void setupDialog(Dialog dialog) {
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.mufg_openaccount_dialog_connecting;
    }
}
