/*
 * Loads the confirm-screen data for the chosen selection details and puts it into the view model's
 * saved state. invoke first sets loading and hides both the content and the error. It then calls
 * the inquire use case with a CardKeyParams built from the card id and the details' date, price,
 * claim and key, and keeps the first flow value. Success stores the converted confirm model and
 * the details in one update, then logs a confirm analytics event read from that state. Failure
 * emits LoadRevoSelectConfirmInfoFailed, stores the error with the error view shown, and logs a
 * card error event.
 */
package app.revo.confirm

import app.logging.Logger
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.analytics.OverAmountEntry
import app.analytics.PayeeNameEntry
import app.analytics.PaymentDateEntry
import app.analytics.RevoSelectPaymentAmountEntry
import app.analytics.RevoSelectPaymentConfirmEvent
import app.analytics.RevoSelectTargetAmountEntry
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal3.CardKeyParams
import app.error2.getOrThrow
import app.model.renewal.RenewalChangedRevoInfoEntity
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import kotlinx.coroutines.flow.first

internal class LoadRevoSelectConfirmInfoCoroutine internal constructor(
    private val viewModel: RevoSelectConfirmViewModel,
    private val selectDetails: RevoSelectSelectDetailsModel,
) {
    suspend operator fun invoke() {
        viewModel.savedStateStore.update(StateTransition.LoadConfirmInfoStarted)
        val cardId = viewModel.cardId
        runCatching {
            // getOrThrow typed to RenewalChangedRevoInfoEntity produces the value handed to
            // onSuccess; a throw from the call or from getOrThrow goes to onFailure.
            viewModel.inquireAmountChangeRevoUseCaseInterface(
                CardKeyParams(
                    cardId = cardId,
                    dateOfUse = selectDetails.dateOfUse,
                    price = selectDetails.price,
                    claim = selectDetails.claim,
                    key = selectDetails.key
                )
            ).first().getOrThrow<RenewalChangedRevoInfoEntity>()
        }.onSuccess { info ->
            viewModel.savedStateStore.update { state ->
                state.copy(
                    revoSelectConfirmModel = info.toRevoSelectConfirmModel(),
                    revoSelectSelectDetailsModel = selectDetails,
                    isLoading = false,
                    isVisibleContent = true,
                )
            }
            // The state is read back after the update so the logged values match what the screen
            // now holds.
            val currentState = viewModel.state.value

            // ext-analytics
            val payeeName = currentState.revoSelectSelectDetailsModel?.claim.toString()
            // Each nullable chain ends in toString, so a missing model or field is logged as the
            // text "null".
            val paymentDate = currentState.revoSelectConfirmModel?.paymentInfo?.paymentDate.toString()
            val paymentAmount = currentState.revoSelectConfirmModel?.paymentInfo?.resMoney.toString()
            val targetAmount = currentState.revoSelectSelectDetailsModel?.price.toString()
            // Unlike the other amounts, a missing excess amount is logged as "0" because of the
            // elvis default.
            val overAmount = currentState.revoSelectConfirmModel?.paymentInfo?.resExcess?.toString() ?: "0"
            
            val confirmEvent = RevoSelectPaymentConfirmEvent(
                cardId = CardIdEntry(cardId),
                payeeName = PayeeNameEntry(payeeName),
                paymentDate = PaymentDateEntry(paymentDate),
                paymentAmount = RevoSelectPaymentAmountEntry(paymentAmount),
                targetAmount = RevoSelectTargetAmountEntry(targetAmount),
                overAmount = OverAmountEntry(overAmount),
            )
            viewModel.analytics.logEvent(confirmEvent, confirmEvent.params)
        }.onFailure {
            Logger.d(it)
            // Errors that are already an ErrorEntity pass through unchanged; anything else becomes
            // Unknown with the fixed message, keeping the throwable as its last argument.
            val error = when (it) {
                is ErrorEntity -> it
                else -> Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    it,
                )
            }
            viewModel.events.emit(LoadRevoSelectConfirmInfoFailed(error))
            // LoadConfirmInfoFinished clears loading and shows the error view; errorEntity is then
            // set on the resulting copy.
            viewModel.savedStateStore.update { StateTransition.LoadConfirmInfoFinished(it).copy(errorEntity = error) }
            // ext-analytics
            val errorEvent = CardErrorEvent(
                cardId = CardIdEntry(cardId),
                errorMessage = ErrorMessageEntry(error.message),
            )
            // The event carries the mapped error's message, not the raw throwable's.
            viewModel.analytics.logEvent(errorEvent, errorEvent.params)
        }
    }
}
