/*
 * Clears focus from the edited text view when the keyboard's Done action fires, and ignores other
 * actions.
 */
package app.privaza.actions;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment;

/** IME_ACTION_DONE でフォーカスを外す */
public final class ImeDoneListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        int requestCode = PrivaZaInfoFragment.REQUEST_CODE;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            tv.clearFocus();
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
