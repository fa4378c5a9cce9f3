/*
 * Renders one simulation view state onto the screen binding: it toggles the loading, error and
 * content views from the state's flags, then, when a simulation model is present, fills the list
 * adapter and the text fields from that model.
 */
package app.revo.simulate

import app.split.ui.SplitListAdapter
import android.view.View
import app.ui.binding.ErrorListScreenBindingBase
import java.time.format.DateTimeFormatter
import zalsalio.ZalsaLioViewState
import app.numeric.formatAmount
import jp.branovo.cr.core.utils.toYearMonth

internal class DetailLoadCoroutine(
    private val binding: ErrorListScreenBindingBase,
    private val adapter: SplitListAdapter
) : suspend (ZalsaLioViewState) -> Unit {
    override suspend fun invoke(detailState: ZalsaLioViewState) {
        // Each flag maps independently to VISIBLE or GONE, so more than one of these views can be
        // shown at once.
        binding.loadingView.visibility = if (detailState.isLoading) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (detailState.isVisibleError) View.VISIBLE else View.GONE
        binding.viewContent.visibility = if (detailState.isInitial) View.VISIBLE else View.GONE

        val simulateModel = detailState.simulateModel
        // With a null model only visibility changes; texts and list items shown earlier stay as
        // they were.
        if (simulateModel != null) {
            val details = simulateModel.details
            // An empty detail list leaves the adapter's current items in place rather than
            // clearing them.
            if (details.isNotEmpty()) {
                adapter.setSplits(details)
            }

            binding.noteText.text = simulateModel.totalPaymentAmount.formatAmount()
            binding.summaryText.text = simulateModel.principal.formatAmount()
            binding.captionText.text = simulateModel.numberOfPayments.toString()

            val month = simulateModel.finalPaymentMonth.toYearMonth()
            // The date pattern comes from a string resource and is applied to the final payment
            // month converted to a year-month.
            val pattern = binding.root.context.getString(2131952061)
            binding.headerText.text = DateTimeFormatter.ofPattern(pattern).format(month)

            binding.leftPanel.textView.text = simulateModel.feeRate
            binding.valueText.text = simulateModel.fee.formatAmount()
            binding.rightPanel.textView.text = simulateModel.feeCollectionMethod
            binding.centerPanel.textView.text = simulateModel.paymentCourse
        }
    }
}
