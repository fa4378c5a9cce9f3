/*
 * Builds an apply analytics event from the fragment's current view state and navigation arguments,
 * then logs it with the event's params. Amounts are null when the models behind them are not yet
 * loaded.
 */
package app.confirm

import androidx.compose.material3.a_2
import app.analytics.CardIdEntry
import app.analytics.RevoSelectConfirmApplyEvent
import app.analytics.RevoSelectPaymentAmountEntry
import app.analytics.RevoSelectTargetAmountEntry
import app.revo.confirm.RevoSelectConfirmViewState
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment

suspend fun submitConfirmData(fragment: RevoSelectConfirmFragment) {
    // Both casts throw ClassCastException if the held values are not of these types.
    val viewState = fragment.confirmViewModel.state.value as RevoSelectConfirmViewState
    val currentArgs = fragment.fragmentViewModel.value as RevoSelectConfirmFragmentArgs
    // paymentAmount is null when confirmModel or its paymentInfo is null, and targetAmount is null
    // when selectDetailsModel is null; otherwise each value passes through a_2.i.
    val param = RevoSelectConfirmApplyEvent(
        cardId = CardIdEntry(currentArgs.cardId),
        paymentAmount = RevoSelectPaymentAmountEntry(
            value = viewState.confirmModel?.paymentInfo?.let { a_2.i(it.resMoney) }
        ),
        targetAmount = RevoSelectTargetAmountEntry(
            value = viewState.selectDetailsModel?.let { a_2.i(it.price) }
        )
    )
    fragment.analytics.value.logEvent(param, param.params)
}
