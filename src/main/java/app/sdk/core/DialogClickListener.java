/*
 * Dialog button listener that passes the dialog and the clicked button index, unchanged, to one of
 * two SDKMainActivity handlers. Variant 0 goes to onCancelConfirmed and any other value goes to
 * onCancelDismissed. Two instances that differ only in variant can therefore serve two buttons of
 * the same dialog.
 */
package app.sdk.core;

import android.content.DialogInterface;

import jp.branovo.bk.sdk.SDKMainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which activity handler onClick forwards to.
    public final int variant;
    public final SDKMainActivity activity;

    public DialogClickListener(SDKMainActivity sDKMainActivity, int i) {
        this.variant = i;
        this.activity = sDKMainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                SDKMainActivity.onCancelConfirmed(this.activity, dialogInterface, i);
                return;
            default:
                SDKMainActivity.onCancelDismissed(this.activity, dialogInterface, i);
                return;
        }
    }
}
