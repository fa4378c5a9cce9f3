/*
 * Turns a check in the colour radio group into a saved card colour, saved in the view model's
 * scope.
 */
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
        // -1 (nothing checked) picks no colour; the colour that the screen's state already shows
        // (checked again by CardStateCollector on each state) is not saved again.
        val color = fragment.cardTypes.getOrNull(checkedIndex) ?: return
        if (color == fragment.cardViewModel.uiState.value.creditCardModel?.cardColor) return
        // The save runs in viewModelScope, so it can outlive the fragment's view and is cancelled
        // only when the view model is cleared.
        fragment.cardViewModel.run { viewModelScope.launch { updateCardColor(color) } }
    }
}
