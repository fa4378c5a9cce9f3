/*
 * Hides the soft keyboard using the view's window token, and shows it by posting a SHOW_IMPLICIT
 * request to run later on the view's message queue.
 */
package app.keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

// Legacy keyboard controller for Android < 30
class LegacyKeyboardController(val view: View) {
    fun hideKeyboard(imm: InputMethodManager) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(imm: InputMethodManager) {
        view.post {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
