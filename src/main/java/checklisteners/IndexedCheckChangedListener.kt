package checklisteners

import androidx.lifecycle.viewModelScope
import app.card.edit.updateCardColor
import jp.branovo.cr.editcard.ui.EditCardFragment
import jp.branovo.cr.views.common.ConstraintRadioGroup
import kotlinx.coroutines.launch

/**
 * Check-change listener of the edit-card screen's colour choice (case 7, the only one sent): the
 * checked index picks the card colour, which the view model saves.
 */
class IndexedCheckChangedListener(
    private val fragment: EditCardFragment,
    private val case: Int,
) : (ConstraintRadioGroup, Int) -> Unit {
    override fun invoke(group: ConstraintRadioGroup, checkedIndex: Int) {
        // -1 (nothing checked) picks no colour.
        val color = fragment.cardTypes.getOrNull(checkedIndex) ?: return
        fragment.cardViewModel.run { viewModelScope.launch { updateCardColor(color) } }
    }
}
