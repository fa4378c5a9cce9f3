/*
 * Runs the revo-all amount change for one request. It executes the change and then the
 * recommendation check, taking the first value of each flow and unwrapping it so that an error
 * result throws. On success it marks the change completed and logs an analytics event. On failure
 * it emits ExecuteRevoAllFailed and clears loading. Cancellation is rethrown so the coroutine
 * stops.
 */
package app.revo.state

import app.analytics.AtodeRevoAllEvent
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.RevoAllPaymentAmountEntry
import app.analytics.RevoAllTargetAmountEntry
import app.analytics.TargetDetailsCountEntry
import app.card.CardTypeParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal3.VoidCardChargeParams
import app.error2.unwrap
import app.logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import renewal.ServiceCategory

/**
 * requestId goes into the change parameters together with the card id.
 */
internal class RevoAllConfirmLoader(
    private val viewModel: RevoAllConfirmViewModel,
    private val requestId: String,
) {
    suspend fun load() {
        val cardId = viewModel.cardId
        // START sets isLoading before either call runs.
        viewModel.stateHolder.update(RevoAllFilter.START)
        //全額リボ金額変更申込み exec
        runCatching {
            // The recommendation call runs only if this unwrap does not throw, so a failure here
            // skips it and goes straight to onFailure.
            viewModel.executeAmountChangeRevoAllUseCaseInterface.flow(
                VoidCardChargeParams(cardId, requestId)
            ).first().unwrap<Any?>()
            // 推奨リボ判定
            viewModel.setRecommendTransactionTypeUseCaseInterface.flow(
                CardTypeParams(
                    cardId,
                    ServiceCategory.AtoDeRevoAll
                )
            ).first().unwrap<Any?>()
        }.onSuccess {
            // CONFIRM_LOADED clears loading and is the only filter that sets
            // isExecuteRevoAllCompleted.
            viewModel.stateHolder.update(RevoAllFilter.CONFIRM_LOADED)

            // The amount is read from the model already in uiState; when there is no model, the
            // entry holds the string "null".
            AtodeRevoAllEvent(
                    CardIdEntry(cardId),
                    RevoAllPaymentAmountEntry(
                        viewModel.uiState.value.revoAllConfirmModel?.paymentInfo?.resMoney.toString()
                    ),
                    RevoAllTargetAmountEntry(viewModel.accountId.toString()),
                    TargetDetailsCountEntry(viewModel.brandName),
                    MeasureIdEntry(viewModel.sessionId),
            ).let { viewModel.analytics.logEvent(it, it.params) }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Logger.error(e)
            // Any other throwable becomes Unknown with a fixed message, keeping the cause.
            val errorEntity = e as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                e
            )
            viewModel.mutableEvents.emit(ExecuteRevoAllFailed(errorEntity))
            // FINISHED only clears loading; showing the error is left to the emitted event.
            viewModel.stateHolder.update(RevoAllFilter.FINISHED)
        }
    }
}
