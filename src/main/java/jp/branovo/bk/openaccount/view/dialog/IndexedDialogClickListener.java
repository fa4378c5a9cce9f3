/*
 * Single click listener that forwards a button press, with its dialog and button, to one of twelve
 * handler methods on ErrorDialogFragment2, selected by an index fixed at construction. One class
 * can serve many dialogs because the creator picks the behavior by index rather than by subclass.
 * For example, index 5 calls onBlinkSerfieClicked, and index 11 calls onRestartClicked.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor and final, so a listener's target never changes after it is
     * attached.
     */
    public final int index;

    /**
     * Fragment whose handler receives the click.
     */
    public final ErrorDialogFragment2 owner;

    public IndexedDialogClickListener(final ErrorDialogFragment2 owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Indexes 0 to 10 each map to a handler. Any other value, including a negative one, falls
        // to onRestartClicked. Renumbering breaks every caller.
        switch(this.index) {
        case 0:
            owner.onResetClicked(dialog, which);
            break;
        case 1:
            owner.onResetAppClicked(dialog, which);
            break;
        case 2:
            owner.onHpOneClicked(dialog, which);
            break;
        case 3:
            owner.onErrorNavigateClicked(dialog, which);
            break;
        case 4:
            owner.onHpSixClicked(dialog, which);
            break;
        case 5:
            owner.onBlinkSerfieClicked(dialog, which);
            break;
        case 6:
            owner.onCloseClicked(dialog, which);
            break;
        case 7:
            owner.onDismissClicked(dialog, which);
            break;
        case 8:
            owner.onDriverLicenseClicked(dialog, which);
            break;
        case 9:
            owner.onSdkErrorOkClicked(dialog, which);
            break;
        case 10:
            owner.onError20192Clicked(dialog, which);
            break;
        default:
            this.owner.onRestartClicked(dialog, which);
            break;
        }
    }

}
