/*
 * Handles several different clicks with one function object, where kind chooses the branch. target
 * must have the type that this kind's branch casts it to, or the cast throws ClassCastException.
 * Any other kind does nothing.
 */
package app.ui.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.enums2.SplitTimesMapper
import databinding.FragmentSplitConfirmBinding
import databinding.FragmentSplitSelectBinding
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import kotlinx.coroutines.launch
import torrivo.ExecuteSplitAction

/**
 * The click handlers of the split screens' buttons, one per kind: 7 opens the split confirm
 * screen's whole description and hides its more button, 8 executes the split that the confirm
 * screen shows (its transaction id and count), 22 does what 7 does on the split select screen.
 */
class ViewActionHandler(
    private val target: Any,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            7 -> with(target as FragmentSplitConfirmBinding) {
                // Unlimited lines show the whole description, and hiding the button stops the same
                // tap from being made again.
                descriptionText.maxLines = Int.MAX_VALUE
                buttonMore.visibility = View.GONE
            }
            22 -> with(target as FragmentSplitSelectBinding) {
                descriptionText.maxLines = Int.MAX_VALUE
                buttonMore.visibility = View.GONE
            }
            8 -> {
                val viewModel = (target as TorriVoFragment).confirmViewModel
                // Nothing is executed before the confirm info has loaded.
                val model = viewModel.state.value.torriVoModel ?: return
                // The split type comes from model.count through SplitTimesMapper. Because the
                // action runs in the view model's scope, it outlives the click and stops when the
                // view model is cleared.
                viewModel.viewModelScope.launch {
                    ExecuteSplitAction(viewModel, model.transactionId, SplitTimesMapper.toSplitType(model.count))()
                }
            }
        }
    }
}
