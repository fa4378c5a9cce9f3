package app.loan.confirm

import app.analytics.ApplicationDateEntry
import app.analytics.AtodeLanroTroAllPaymentAmountEntry
import app.analytics.AtodeLanroTroAllTargetAmountEntry
import app.analytics.CardIdEntry
import app.analytics.LanroTroAllConfirmApplyEvent
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment

class SubmitTransferSuspend(
    private val fragment: LoanAllConfirmFragment
) {

    // Sends the apply event with the card, amounts and request date to analytics.
    suspend fun run() {
        // Reads the current state snapshot once; if no confirm model is loaded yet, the payment
        // amount and request date entries receive null.
        val viewState = fragment.viewModel.state.value
        val state = viewState.loanAllConfirmModel
        val event = LanroTroAllConfirmApplyEvent(
            CardIdEntry(fragment.args.cardId),
            AtodeLanroTroAllPaymentAmountEntry(state?.let { it.transferLoanAmount.toString() }),
            AtodeLanroTroAllTargetAmountEntry(fragment.args.targetAmount),
            ApplicationDateEntry(state?.requestDate)
        )
        // Logging goes through the fragment's injected analytics, resolved on first access.
        fragment.analyticsUtil.logEvent(
            event,
            event.params
        )
    }
}
