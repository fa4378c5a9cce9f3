/*
 * Click handler for a MessageDialogFragment's buttons. It passes the tapped view's id, the
 * fragment's dialog id (including any override) and the fragment now in main_layout to the
 * DialogController's tapButton.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.view.View;

import jp.branovo.bk.openaccount.ViewIds;
import jp.branovo.bk.openaccount.controller.DialogController;

public final class ButtonTapListener implements View.OnClickListener {
    final MessageDialogFragment owner;

    public ButtonTapListener(MessageDialogFragment messageDialogFragment) {
        this.owner = messageDialogFragment;
    }

    @Override
    public void onClick(View view) {
        ((DialogController) this.owner.getController()).tapButton(view.getId(), this.owner.getDialogId(), this.owner.getActivity().getSupportFragmentManager().findFragmentById(ViewIds.main_layout));
    }
}
