/*
 * Renders a ZalsaLioViewState into the simulation screen's binding and list adapter. Three flags
 * on the state set the visibility of the loading, error and content views. When a simulation model
 * is present, its figures are formatted into text views and its detail rows go to the adapter.
 */
package calvanix

import app.numeric.formatAmount
import android.view.View
import databinding.FragmentRevoSimulationBinding
import java.time.format.DateTimeFormatter
import zalsalio.ZalsaLioViewState
import app.split.ui.SplitListAdapter
import jp.branovo.cr.core.utils.toYearMonth

class BindViewStateCoroutine(
    private val binding: FragmentRevoSimulationBinding,
    private val adapter: SplitListAdapter
) {
    internal suspend operator fun invoke(viewState: ZalsaLioViewState) {
        with(binding) {
            // Each flag is applied on its own, so more than one of these three views can be
            // visible at once.
            viewLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
            viewError.visibility = if (viewState.isVisibleError) View.VISIBLE else View.GONE
            viewContent.visibility = if (viewState.isInitial) View.VISIBLE else View.GONE

            // A null model leaves every text view and the adapter as they were last bound.
            viewState.simulateModel?.let { simulate ->
                if (simulate.details.isNotEmpty()) {
                    // An empty details list keeps the adapter's earlier rows instead of clearing
                    // them.
                    adapter.setSplits(splits = simulate.details)
                }
                noteText.text =
                    simulate.totalPaymentAmount.formatAmount()
                summaryText.text =
                    simulate.totalFee.formatAmount()
                captionText.text = simulate.numberOfPayments.toString()
                val month = simulate.finalPaymentMonth.toYearMonth()
                val monthFormatter = DateTimeFormatter.ofPattern(root.context.getString(2131952061))
                headerText.text =
                    monthFormatter.format(month)
                leftPanel.text.text = simulate.feeRate
                valueText.text =
                    simulate.principal.formatAmount()
                rightPanel.text.text = simulate.feeCollectionMethod
                centerPanel.text.text = simulate.paymentCourse
            }
        }
    }
}
