/*
 * Applies one view state to the list screen binding. It first sets the visibility of the loading,
 * error and content views. If the state holds a model, it then fills the adapter, both amount
 * labels, the action button and a year-month caption.
 */
package app.brironix.ui

import app.numeric.formatAmount
import androidx.core.view.isVisible
import app.brironix.BriroNixSelectViewState
import app.ui.binding.ListScreenBaseBinding
import app.ui.state.PlaceholderItem
import jp.branovo.cr.loan.select.R
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import jp.branovo.cr.core.utils.parseYearMonth
import java.time.format.DateTimeFormatter

class RenderStateCoroutine(
    val binding: ListScreenBaseBinding,
    val adapter: BriroNixSelectChangeStatementController,
    val fragment: BriroNixSelectFragment
) {
    suspend fun run(state: BriroNixSelectViewState) {
        binding.loadingView.isVisible = state.isLoading
        binding.errorView.isVisible = state.isVisibleError
        binding.contentFrame.isVisible = state.isInteractive
        // With no model loaded, only the three visibility flags change, and the list and labels
        // keep whatever they showed before.
        val model = state.briroNixModel ?: return
        val detailList = model.details
        // A non-empty detail list becomes one loan row per detail, and every row shares the
        // adapter's click listener. An empty list shows a single placeholder row instead.
        if (detailList.isNotEmpty()) {
            adapter.update(detailList.map { LoanItem(it, adapter.onBriroNixSelectChangeStatementClickListener) })
        } else {
            adapter.update(listOf(PlaceholderItem()))
            binding.actionButton.isEnabled = false
        }

        // A null available amount shows the placeholder string. Otherwise the formatted amount is
        // inserted into the label template.
        binding.labelText.text = model.availableLoan?.let {
            fragment.getString(R.string.loan_select_select_available_loan, it.formatAmount())
        } ?: fragment.getString(R.string.loan_select_select_placeholder_value)

        binding.noteText.text = model.remainingLoan?.let { it.formatAmount() }
            ?: fragment.getString(R.string.loan_select_select_placeholder_value)

        val anySelected = detailList.any { it.isSelected }
        // This overrides the earlier disable. The button is enabled only when at least one detail
        // is selected, so an empty list always leaves it disabled.
        binding.actionButton.isEnabled = anySelected

        val yearMonthPattern = fragment.getString(R.string.common_format_year_month_hyphen)
        // targetDate is parsed with the hyphenated year-month pattern from resources. It is then
        // reformatted with the header pattern before it goes into the caption template.
        val yearMonth = parseYearMonth(model.targetDate, yearMonthPattern)
        val headerPattern = fragment.getString(R.string.common_format_mt_detail_header)
        val formattedYearMonth = yearMonth.format(DateTimeFormatter.ofPattern(headerPattern))
        binding.captionText.text =
            fragment.getString(R.string.loan_select_select_caption, formattedYearMonth)
    }
}
