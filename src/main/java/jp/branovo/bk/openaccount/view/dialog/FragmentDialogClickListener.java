/*
 * Single click listener that sends a button press to one of five handlers on ErrorDialogFragment2,
 * chosen by an index fixed at construction. The handler also receives the fragment captured at
 * construction, the clicked dialog and the button.
 */
package jp.branovo.bk.openaccount.view.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Final, so the handler this listener calls never changes after it is built.
     */
    public final int index;

    public final ErrorDialogFragment2 owner;
    public final Fragment fragment;

    public FragmentDialogClickListener(final ErrorDialogFragment2 owner, final Fragment fragment, final int index) {
        this.index = index;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Indexes 0 to 3 pick fixed handlers; any other index, such as 4 or -1, goes to
        // onFragmentResetClicked.
        switch(this.index) {
        case 0:
            this.owner.onSerfieDismissClicked(this.fragment, dialog, which);
            break;
        case 1:
            this.owner.onHelpButtonClicked(this.fragment, dialog, which);
            break;
        case 2:
            this.owner.onFragmentRestartClicked(this.fragment, dialog, which);
            break;
        case 3:
            this.owner.onScreenCloseClicked(this.fragment, dialog, which);
            break;
        default:
            this.owner.onFragmentResetClicked(this.fragment, dialog, which);
            break;
        }
    }

}
