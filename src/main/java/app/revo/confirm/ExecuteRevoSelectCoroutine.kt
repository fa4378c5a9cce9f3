/*
 * Runs the confirmed Revo select change for one card and reservation, and records the result in
 * the view model's saved state. The amount-change call runs first and then the recommend-type
 * call, each taking the first value of its flow. Any throw skips the remaining steps. Success
 * marks the step completed and logs an analytics event. Failure emits ExecuteRevoSelectFailed and
 * stores the error in state.
 */
package app.revo.confirm

import app.logging.Logger
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.RevoSelectEvent
import app.analytics.RevoSelectPaymentAmountEntry
import app.analytics.RevoSelectTargetAmountEntry
import app.card.CardTypeParams
import app.error2.getOrThrow
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal3.RefundCardChargeParams
import renewal.ServiceCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException

internal class ExecuteRevoSelectCoroutine(
    private val viewModel: RevoSelectConfirmViewModel,
    private val reservationId: String,
) {
    /**
     * isLoading is cleared on failure and by ConfirmInfoLoaded after success; a throw from the
     * card-service call is a failure.
     */
    suspend operator fun invoke() {
        // The card id is read once and reused for both use-case calls and the analytics event.
        val cardId = viewModel.cardId
        viewModel.savedStateStore.update(StateTransition.ExecuteStarted)
        runCatching {
            val params = RefundCardChargeParams(cardId, reservationId)
            viewModel.executeAmountChangeRevoUseCaseInterface(params)
                .first()
                .getOrThrow<Any?>()
            // Runs only if the first call and its getOrThrow complete without throwing; any
            // earlier throw goes straight to onFailure.
            viewModel.setRecommendTransactionTypeUseCaseInterface(CardTypeParams(cardId, ServiceCategory.AtoDeRevoSelect))
                .first()
                .getOrThrow<Any?>()
        }.onSuccess {
            viewModel.savedStateStore.update(StateTransition.ConfirmInfoLoaded)
            val currentState = viewModel.state.value
            val payeeInfo = currentState.revoSelectConfirmModel?.paymentInfo

            // toString on a null chain yields the text "null", which is what gets logged when the
            // confirm or details model is missing.
            val paymentAmount = payeeInfo?.resMoney.toString()
            val targetAmount = currentState.revoSelectSelectDetailsModel?.price.toString()

            // ext-analytics
            val event = RevoSelectEvent(
                cardId = CardIdEntry(cardId),
                paymentAmount = RevoSelectPaymentAmountEntry(paymentAmount),
                targetAmount = RevoSelectTargetAmountEntry(targetAmount),
                measureId = MeasureIdEntry(viewModel.transactionId),
            )
            viewModel.analytics.logEvent(event, event.params)
        }.onFailure {
            // runCatching also catches cancellation; rethrowing it lets the coroutine's
            // cancellation propagate instead of being shown as an error.
            if (it is CancellationException) throw it
            Logger.d(it)
            // Any throwable that is not an ErrorEntity is wrapped in Unknown with the fixed
            // message, and the original throwable is passed as its last argument.
            val error = when (it) {
                is ErrorEntity -> it
                else -> Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    it,
                )
            }
            viewModel.events.emit(ExecuteRevoSelectFailed(error))
            viewModel.savedStateStore.update { StateTransition.ExecuteFinished(it).copy(errorEntity = error) }
        }
    }
}
