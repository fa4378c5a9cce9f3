/*
 * When the card-name field loses focus, reads its text and launches a coroutine in the card view
 * model's scope to save it as the new card name.
 */
package app.editcard.view

import android.view.View
import jp.branovo.cr.editcard.ui.EditCardFragment
import androidx.lifecycle.viewModelScope
import app.card.edit.updateCardName
import cardbindings.FragmentEditCardBinding as EditCardBinding
import kotlinx.coroutines.launch

class CardNameFocusListener(
    private val binding: EditCardBinding,
    private val fragment: EditCardFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Gaining focus does nothing, and a null text skips the update entirely.
        if (!hasFocus) {
            binding.fragmentEditCardEdittextCardName.text?.let { editable ->
                val newName = editable.toString()
                // 改変が終了した
                fragment.cardViewModel.run { viewModelScope.launch { updateCardName(newName) } }
            }
        }
    }
}
