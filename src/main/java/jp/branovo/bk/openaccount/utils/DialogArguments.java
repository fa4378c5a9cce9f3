/*
 * Small builder: set the dialog id, then call toBundle for a fresh Bundle to pass as the dialog's
 * arguments.
 */
package jp.branovo.bk.openaccount.utils;

import android.os.Bundle;

import jp.branovo.bk.openaccount.view.dialog.BaseDialogFragment;

/**
 * Builds the arguments of an account-opening dialog: the dialog id under the key that
 * BaseDialogFragment.getDialogId reads.
 */
public final class DialogArguments {
    /**
     * Stays 0 when setDialogId is never called, and 0 is then what toBundle stores.
     */
    private int dialogId;

    /**
     * Returns this so calls chain: new DialogArguments().setDialogId(id).toBundle().
     */
    public DialogArguments setDialogId(int dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    public Bundle toBundle() {
        // A new Bundle on each call, so later setDialogId calls do not change bundles already
        // built.
        Bundle bundle = new Bundle();
        bundle.putInt(BaseDialogFragment.BUNDLE_KEY_DIALOG_ID, dialogId);
        return bundle;
    }
}
