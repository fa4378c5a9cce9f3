package jp.branovo.cr.loan.select

import androidx.core.view.isVisible
import app.brironix.BriroNixSelectViewState
import app.loan.select.BriroNixConfirmViewState
import app.numeric.formatAmount
import app.ui.binding.ContentScreenBaseBinding
import app.ui.binding.ListScreenBaseBinding
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.loan.select.confirm.model.BriroNixConfirmModel

/** Shows the loading, error and content views for the state; [onError] runs when it holds an error. */
fun ListScreenBaseBinding.bindScreenState(state: BriroNixSelectViewState, onError: () -> Unit) {
    loadingView.isVisible = state.isLoading
    errorView.isVisible = state.isVisibleError
    contentFrame.isVisible = state.isInteractive
    if (state.error != null) onError()
}

/** Shows the loading, error and content views for the state; [onError] runs when it holds an error. */
fun ContentScreenBaseBinding.bindScreenState(state: BriroNixConfirmViewState, onError: () -> Unit) {
    loadingView.isVisible = state.isLoading
    errorView.isVisible = state.isVisibleError
    scrollView.isVisible = state.isVisibleContent
    state.briroNixConfirmModel?.let { bindModel(it) }
    if (state.error != null) onError()
}

/**
 * Shows what Apply will change, each value under its label in the layout, in the formats of the
 * complete sheet (BriroNixCompleteBottomSheetDialogFragment): the chosen usage, the request's
 * month, the amount moved to the loan, the loan balance after it and the two bills' dates.
 */
private fun ContentScreenBaseBinding.bindModel(model: BriroNixConfirmModel) {
    fun String.asDate(pattern: Int) = toLocalDate().format(DateTimeFormatter.ofPattern(root.context.getString(pattern)))
    textView7.text = model.details.claim
    textView8.text = model.details.dateOfUse.asDate(R.string.common_format_year_month)
    textView10.text = model.details.price.formatAmount()
    textView2.text = model.requestDate.asDate(R.string.common_format_year_month)
    textView6.text = model.transferLoanAmount.formatAmount()
    textView4.text = model.afterLoanBalance.formatAmount()
    textView9.text = model.loanClaimMonth.asDate(R.string.common_format_month_day)
    textView5.text = model.cashingClaimMonth.asDate(R.string.common_format_month_day)
}
