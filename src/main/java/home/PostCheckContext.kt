/*
 * Registered as an AutofillCallback; every autofill event reaches onAutofillEvent, which raises
 * the activity's awaiting flag only when the input UI is shown.
 */
package home

import android.view.View
import android.view.autofill.AutofillManager
import jp.branovo.cr.MainActivity

/**
 * Autofill callback of [MainActivity]: while the autofill UI is shown, the activity may be left
 * for the autofill service, so the return is marked as an awaited result and does not lock.
 */
class PostCheckContext(private val activity: MainActivity) : AutofillManager.AutofillCallback() {
    override fun onAutofillEvent(view: View, event: Int) {
        // Calling super first lets the base callback see every event.
        super.onAutofillEvent(view, event)
        // Other events, such as the UI hiding, leave the flag as it is; nothing here clears it.
        if (event == EVENT_INPUT_SHOWN) {
            activity.isAwaitingResult = true
        }
    }
}
