/*
 * Confirms a selection by running the amount-change loan use case and then the
 * recommended-transaction-type use case for the card. Loading is shown while the calls run and is
 * cleared on both paths. On success the code marks completion and logs an analytics event built
 * from the confirm model. On failure it logs the error and emits BriroNixApplyFailed.
 */
package app.loan.select

import app.analytics.AtodeLanroTroSelectEvent
import app.analytics.AtodeLanroTroSelectPaymentAmountEntry
import app.analytics.AtodeLanroTroSelectTargetAmountEntry
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.card.CardTypeParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import renewal.ServiceCategory
import app.renewal3.ConfirmCardChargeParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun BriroNixConfirmViewModel.briroNixConfirmAction(selectionId: String) {
    stateHolder.update { it.copy(isLoading = true) }
    runCatching {
        // first() takes one emission from each flow, and getOrThrow rethrows a failed result, so
        // the second call runs only when the first one succeeded.
        executeAmountChangeLoanUseCase(ConfirmCardChargeParams(cardId, selectionId)).first().getOrThrow<Any?>()
        setRecommendTransactionTypeUseCase(CardTypeParams(cardId, ServiceCategory.AtoDeLanroTroSelect)).first().getOrThrow<Any?>()
    }.onSuccess {
        stateHolder.update { it.copy(isLoading = false, isExecuteBriroNixCompleted = true) }
        // The amounts are read from state, so a null model or a null field gives a null value in
        // its entry.
        val event = AtodeLanroTroSelectEvent(
            cardId = CardIdEntry(cardId),
            paymentAmount = AtodeLanroTroSelectPaymentAmountEntry(state.value.briroNixConfirmModel?.transferLoanAmount?.toString()),
            targetAmount = AtodeLanroTroSelectTargetAmountEntry(state.value.briroNixConfirmModel?.details?.price?.toString()),
            measureId = MeasureIdEntry(contractNo)
        )
        analytics.logEvent(event, event.params)
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        Logger.error(throwable)
        // Any throwable that is not an ErrorEntity is wrapped in Unknown with a fixed message, and
        // the original throwable is kept as the cause.
        events.emit(
            BriroNixApplyFailed(
                when (throwable) {
                    is ErrorEntity -> throwable
                    else -> Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        throwable
                    )
                }
            )
        )
        // Loading is cleared only after the failure event has been emitted.
        stateHolder.update { it.copy(isLoading = false) }
    }
}
