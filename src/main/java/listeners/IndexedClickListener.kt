/*
 * Click listener that, on any tap, takes focus from the card-name edit text and hides the soft
 * keyboard through the fragment.
 */
package listeners

import android.view.View
import cardbindings.FragmentEditCardBinding
import jp.branovo.cr.core.utils.hideKeyboard
import jp.branovo.cr.editcard.ui.EditCardFragment

/**
 * Click listener of the edit-card screen's scroll content (case 6, the only one sent): a tap
 * outside the name field ends its editing, so the name is saved as the field loses focus.
 */
class IndexedClickListener(
    private val case: Int,
    private val fragment: EditCardFragment,
    private val binding: FragmentEditCardBinding,
) : View.OnClickListener {
    /**
     * The tapped view is ignored; focus is cleared first, then the keyboard is hidden.
     */
    override fun onClick(view: View) {
        binding.fragmentEditCardEdittextCardName.clearFocus()
        fragment.hideKeyboard()
    }
}
