/*
 * Editor action listener that treats both the Next and Done IME actions as completion: it runs the
 * callback and then clears focus from the given field.
 */
package app.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class DoneActionListener(
    private val onDoneAction: () -> Unit,
    private val editText: TextInputEditText,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val shouldConsume = when (actionId) {
            EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_DONE,
                -> true

            else -> false
        }
            if (shouldConsume) {
                onDoneAction()
                editText.clearFocus()
            }
        // Returning false for any other action lets the TextView apply its default handling.
        return shouldConsume
    }
}
