/*
 * Builds a RevoAllConfirmApplyEvent from the card id, the confirmed payment amount and the target
 * amount. It then logs the event with its params through the fragment's resourceProvider, cast to
 * AnalyticsTracker.
 */
package app.confirm2

import analytics2.AnalyticsTracker
import androidx.compose.material3.a_2
import app.revo.state.RevoAllConfirmViewState
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import app.analytics.CardIdEntry
import app.analytics.RevoAllConfirmApplyEvent
import app.analytics.RevoAllPaymentAmountEntry
import app.analytics.RevoAllTargetAmountEntry

class ConfirmPaymentLoader(
    val binder: RevoAllConfirmFragment
) {
    suspend fun load() {
        val cardId = CardIdEntry(RevoAllConfirmFragment.viewModelOf(binder).cardId)
        // The cast throws unless the current uiState value is a RevoAllConfirmViewState.
        val uiState = binder.getSharedViewModel().uiState.value as RevoAllConfirmViewState
        val payment = uiState.revoAllConfirmModel?.paymentInfo
        val paymentAmount = RevoAllPaymentAmountEntry(
            payment?.let { a_2.i(it.resMoney) }
        )
        val targetAmount = RevoAllTargetAmountEntry(
            binder.argsLazy.value.targetAmount
        )

        val event = RevoAllConfirmApplyEvent(cardId, paymentAmount, targetAmount)
        (binder.resourceProvider.value as AnalyticsTracker).logEvent(event, event.params)
    }
}
