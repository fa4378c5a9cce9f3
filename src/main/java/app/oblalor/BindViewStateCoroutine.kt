package app.oblalor

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics.CashingCompletedEvent
import app.cashing.confirm.OblaLorViewState
import app.ui.binding.ContentScreenBinding
import io.ktor.utils.io.H
import io.ktor.utils.io.internal.T
import io.ktor.utils.io.n
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import app.analytics.z

/**
 * Runs for every emitted state, so the navigation below must be guarded against repeating.
 */
suspend fun bindViewState(state: OblaLorViewState, binding: ContentScreenBinding, fragment: OblaLorFragment) {
    binding.viewLoading.isVisible = state.isLoading
    binding.viewError.isVisible = state.isVisibleError
    binding.scrollView.isVisible = state.isVisibleContent

    binding.textAmount.text = fragment.args.amount.n()
    // Date text is null when no selection or payment date exists.
    binding.textPaymentDate.text = state.cashingSelectModel?.paymentDate?.let { paymentDate ->
        val date = paymentDate.T()
        DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month)).format(date)
    }

    // Navigating only on completion with a positive amount keeps a zero or unset amount from
    // opening the completed screen.
    if (state.isApplyCashingCompleted && fragment.args.amount > 0) {
        val directions = OblaLorToCompleteAction(fragment.args.amount)
        fragment.findNavController().H(directions)
        fragment.z(CashingCompletedEvent)
    }
}
