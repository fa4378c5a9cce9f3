/*
 * Renders a loan all-select view state into the error/loading binding. Three state flags set the
 * visibility of the loading, error and scroll views. When the state carries a model, the list and
 * the texts are filled from it, and a null model leaves the list and texts as they were.
 */
package loan.allselect.nav

import app.numeric.formatAmount
import jp.branovo.cr.R
import androidx.core.view.isVisible
import app.ui.binding.ErrorLoadingBaseBinding
import jp.branovo.cr.core.utils.parseYearMonth
import java.time.format.DateTimeFormatter
import app.ui.state.PlaceholderItem
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import brironix.LoanAllSelectViewState

class RenderStateWork(
    val binding: ErrorLoadingBaseBinding,
    private val adapter: SelectFlowState,
    private val fragment: LoanAllSelectFragment
) : suspend (LoanAllSelectViewState) -> Unit {
    override suspend fun invoke(state: LoanAllSelectViewState) {
        binding.apply {
            loadingView.isVisible = state.isLoading
            errorView.isVisible = state.isVisibleError
            scrollView.isVisible = state.isEnabled
            val data = state.loanAllSelectModel
            if (data != null) {
                // An empty detail list shows a single placeholder row and disables the action
                // button, rather than showing an empty list.
                if (data.details.isNotEmpty()) {
                    adapter.update(data.details.map { LoanListItem(it) })
                } else {
                    adapter.update(listOf(PlaceholderItem()))
                    actionButton.isEnabled = false
                }
                // A null available amount or remaining amount shows the none_data string instead
                // of a formatted number.
                valueText.text =
                    data.availableLoan?.let { fragment.getString(R.string.loan_amount, it.formatAmount()) } ?: fragment.getString(
                        R.string.none_data
                    )
                noteText.text =
                    data.remainingLoan?.formatAmount() ?: fragment.getString(R.string.none_data)
                statusText.text = fragment.getString(R.string.loan_all_select_status, data.targetCashingAmount.formatAmount())

                // The target date is parsed with the hyphenated year-month pattern and then
                // formatted again with the detail-header pattern. Both patterns are read from
                // string resources.
                val month = parseYearMonth(data.targetDate, fragment.getString(R.string.common_format_year_month_hyphen))
                    .format(DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_mt_detail_header)))
                bodyText.text = fragment.getString(R.string.loan_all_select_body, month)
            }
        }
    }
}
