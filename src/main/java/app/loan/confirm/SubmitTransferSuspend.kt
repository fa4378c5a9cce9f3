package app.loan.confirm

import androidx.compose.material3.a_2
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
        val viewState = fragment.actionViewModel.state.value
        val state = viewState.loanAllConfirmModel
        val event = LanroTroAllConfirmApplyEvent(
            CardIdEntry(fragment.args.cardId),
            AtodeLanroTroAllPaymentAmountEntry(state?.let { a_2.i(it.transferLoanAmount) }),
            AtodeLanroTroAllTargetAmountEntry(fragment.args.targetAmount),
            ApplicationDateEntry(state?.requestDate)
        )
        // Logging goes through the lazily held third dependency, resolved on first access.
        fragment.thirdDependency.value.logEvent(
            event,
            event.params
        )
    }
}
