/*
 * Submits a payment amount through two use cases in sequence: the apply call, then the call that
 * sets the recommended transaction type. Each call waits for its flow's first value and unwraps it
 * with getOrThrow. The view state is set to loading before the calls. On failure an
 * ApplyLanroTroFailed event is emitted and loading ends; on success the input is marked loaded and
 * an analytics event is logged.
 */
package lanrotro.confirm

import app.analytics.BorrowingLoanApplyAmountEntry
import app.analytics.CardIdEntry
import app.analytics.LanroTroApplyEvent
import app.analytics.MeasureIdEntry
import app.analytics.TransferDateEntry
import app.renewal.model.RenewalBorrowingEntity
import app.card.CardTypeParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal.usecase2.RenewBorrowingParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import app.error2.getOrThrow
import renewal.ServiceCategory
import timber.log.Timber

internal suspend fun confirmLanroTroAction(
    lanroTro: LanroTroConfirmViewModel,
    paymentAmount: Int,
) {
    lanroTro.stateHolder.update(StateTransform.REQUEST_START)

    val cardId = lanroTro.cardId

    // Both calls share one runCatching, so a failure in the first skips the second.
    runCatching {
        lanroTro.applyRenewalLanroTroUseCaseInterface
            .invoke(RenewBorrowingParams(cardId, RenewalBorrowingEntity(paymentAmount)))
            .first()
            .getOrThrow<Any?>()
        lanroTro.setRecommendTransactionTypeUseCaseInterface
            .invoke(CardTypeParams(cardId, ServiceCategory.BorrowingLanroTro))
            .first()
            .getOrThrow<Any?>()
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        // Cancellation is rethrown just above so that cancelling the coroutine is not reported as
        // an error.
        Timber.d(throwable)
        // Failures that are not an ErrorEntity are wrapped in Unknown with a fixed message, and
        // the throwable is passed along.
        lanroTro.eventFlow.emit(
            ApplyLanroTroFailed(
                (throwable as? ErrorEntity) ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    throwable,
                )
            )
        )
        // REQUEST_END only clears isLoading and leaves the rest of the state unchanged.
        lanroTro.stateHolder.update(StateTransform.REQUEST_END)
    }.onSuccess {
        // INPUT_LOADED clears isLoading and sets isApplyLanroTroCompleted; for example, a
        // paymentAmount of 5 is logged as "50000".
        lanroTro.stateHolder.update(StateTransform.INPUT_LOADED)

        // The selected amount is reported multiplied by 10,000
        val event = LanroTroApplyEvent(
            CardIdEntry(lanroTro.cardId),
            BorrowingLoanApplyAmountEntry((paymentAmount * 10000).toString()),
            TransferDateEntry(
                lanroTro.stateHolder.state.value.let { state ->
                    state.lanroTroSelectModel?.paymentDate
                }
            ),
            MeasureIdEntry(lanroTro.sourceName),
        )
        // The transfer date is null when the state holds no lanroTroSelectModel.
        lanroTro.analytics.logEvent(event, event.params)
    }
}
