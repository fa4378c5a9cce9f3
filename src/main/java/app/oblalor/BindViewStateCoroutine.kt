/*
 * Renders one confirm-screen state: toggles the loading, error and content views, fills in the
 * amount and payment date, and, once the cash apply has completed for a positive amount, navigates
 * to the completion screen and logs an analytics event.
 */
package app.oblalor

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics.BorrowingCashingApplyAmountEntry
import app.analytics.CardIdEntry
import app.analytics.CashingApplyEvent
import app.analytics.MeasureIdEntry
import app.analytics.TransferDateEntry
import app.cashing.confirm.OblaLorViewState
import app.ui.binding.ContentScreenBinding
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import jp.branovo.cr.core.utils.toLocalDate
import app.numeric.formatAmount
import request.EventBusPoster

suspend fun bindViewState(state: OblaLorViewState, binding: ContentScreenBinding, fragment: OblaLorFragment) {
    binding.loadingView.isVisible = state.isLoading
    binding.errorView.isVisible = state.isVisibleError
    binding.scrollView.isVisible = state.isVisibleContent

    // The amount comes from navigation args, not from state.
    binding.textAmount.text = fragment.args.requestAmount.formatAmount()
    binding.textPaymentDate.text = state.cashingSelectConfirmModel?.paymentDate?.let { paymentDate ->
        val date = paymentDate.toLocalDate()
        DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month)).format(date)
    }

    // Runs each time a completed state is bound, so navigation and logging repeat on rebinding; a
    // zero amount never navigates.
    if (state.isApplyCashingCompleted && fragment.args.requestAmount > 0) {
        val directions = OblaLorToCompleteAction(fragment.args.requestAmount)
        EventBusPoster.navigate(fragment.findNavController(), directions)
        // Amount is scaled by 10,000 and sent as text, e.g. 3 becomes "30000".
        val event = CashingApplyEvent(
            CardIdEntry(fragment.args.cardId),
            BorrowingCashingApplyAmountEntry((fragment.args.requestAmount * 10_000).toString()),
            TransferDateEntry(state.cashingSelectConfirmModel?.paymentDate),
            MeasureIdEntry(fragment.args.measureId),
        )
        fragment.analyticsTracker.logEvent(event, event.params)
    }
}
