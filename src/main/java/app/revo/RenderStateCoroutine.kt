/*
 * Applies one view state to the list screen. Three flags set the visibility of the loading, error
 * and content views. When the state carries a model, it also fills the adapter, sets the amount
 * texts and button enablement, and writes the payment-month subtitle. While the model is null,
 * nothing past the visibility flags changes.
 */
package app.revo

import app.numeric.formatAmount
import androidx.core.view.isVisible
import app.ui.binding.ListScreenBindingBase
import app.revo.select.RevoSelectSelectViewState
import app.ui.state.PlaceholderItem
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import jp.branovo.cr.core.utils.parseYearMonth
import java.time.format.DateTimeFormatter

class RenderStateCoroutine(
    private val binding: ListScreenBindingBase,
    private val selectAdapter: RevoSelectSelectAdapter,
    private val fragment: RevoSelectSelectFragment
) {
    internal suspend operator fun invoke(state: RevoSelectSelectViewState) {
        binding.loadingView.isVisible = state.isLoading
        binding.errorView.isVisible = state.isVisibleError
        binding.viewContent.isVisible = state.isInteractive
        val model = state.revoSelectSelectModel
        if (model != null) {
            val details = model.details
            // A non-empty details list becomes one adapter item per detail, each sharing the
            // adapter's change-statement click listener.
            if (!details.isEmpty()) {
                selectAdapter.submitList(
                    details.map { RevoSelectSelectItem(it, selectAdapter.onRevoSelectSelectChangeStatementClickListener) }
                )
            } else {
                // An empty details list shows a single placeholder row and hides the attention
                // title and layout, the next button and the simulation button.
                selectAdapter.submitList(listOf(PlaceholderItem()))
                binding.titleAttension.isVisible = false
                binding.layoutAttention.isVisible = false
                binding.layoutButtonNext.isVisible = false
                binding.buttonSimulation.isVisible = false
            }
            val view = this.fragment
            val availableRevo = model.availableRevo
            // A null available amount uses a fixed fallback text instead of the amount template. A
            // null remaining amount gets the same fallback below.
            val string2 = if (availableRevo != null) {
                view.getString(2131951811, availableRevo.formatAmount())
            } else {
                view.getString(2131952083)
            }
            binding.itemSubtitle.text = string2
            val remainingRevo = model.remainingRevo
            val string3 = if (remainingRevo != null) {
                remainingRevo.formatAmount()
            } else {
                view.getString(2131952083)
            }
            binding.itemDetail.text = string3
            // The error text shows exactly when the state is not within the limit; the two buttons
            // follow separate flags, so one can be enabled while the other is not.
            binding.textSimulationError.isVisible = !state.isWithinLimit
            binding.primaryButton.isEnabled = state.hasSelection
            binding.buttonSimulation.isEnabled = state.isSelectionValid
            // The payment date is parsed with a pattern read from resources, then re-formatted
            // with a second resource pattern before going into the subtitle template.
            val paymentMonth = parseYearMonth(model.paymentDate, view.getString(2131952067))
            val string4 = view.getString(2131951835, paymentMonth.format(DateTimeFormatter.ofPattern(view.getString(2131952061))))
            binding.subtitleText.text = string4
        }
    }

}
