/*
 * Fetches the revo-all confirmation info for the current card and drives the screen state around
 * the call. EXECUTE_START shows loading and hides both content and error. On success the response
 * is mapped into the model, the content is shown and a confirm analytics event is logged. On
 * failure the error is emitted as LoadRevoAllConfirmInfoFailed, EXECUTE_DONE shows the error view,
 * and a card error event records the message.
 */
package app.revo.state

import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.analytics.OverAmountEntry
import app.analytics.PaymentDateEntry
import app.analytics.RevoAllPaymentAmountEntry
import app.analytics.RevoAllPaymentConfirmEvent
import app.analytics.RevoAllTargetAmountEntry
import app.error2.ErrorEntity
import app.error2.Unknown
import app.renewal3.CardBalanceParams
import app.error2.unwrap
import app.model.renewal.RenewalChangedAllRevoInfoEntity
import app.logging.Logger
import kotlinx.coroutines.flow.first

/**
 * 全額リボ確認情報取得
 * @param viewModel ViewModel
 */
class RevoAllExecuteCoroutine(private val viewModel: RevoAllConfirmViewModel) {
    /**
     * 全額リボ確認情報取得
     */
    suspend fun execute() {
        // Content and error are both hidden here, so only the result decides which one becomes
        // visible.
        viewModel.stateHolder.update(RevoAllFilter.EXECUTE_START)
        val cardId = viewModel.cardId
        //全額リボ金額変更確認
        runCatching {
            // The first flow value is unwrapped to the entity; an error result throws and lands in
            // onFailure.
            viewModel.inquireAmountChangeRevoAllUseCaseInterface.flow(CardBalanceParams(cardId))
                .first().unwrap<RenewalChangedAllRevoInfoEntity>()
        }.onSuccess { response ->

            // The loaded model ends the loading and shows the content in place of any error.
            viewModel.stateHolder.update {
                it.copy(
                    revoAllConfirmModel = response.toRevoAllConfirmModel(),
                    isLoading = false,
                    isVisibleError = false,
                    isVisibleContent = true,
                )
            }

            // The model is read back from the holder after the update above.
            val revoAllConfirmModel = viewModel.stateHolder.state.value.revoAllConfirmModel
            // A null excess is logged as "0", while a null date or amount becomes the string
            // "null".
            RevoAllPaymentConfirmEvent(
                    CardIdEntry(cardId),
                    PaymentDateEntry(revoAllConfirmModel?.paymentInfo?.paymentDate.toString()),
                    RevoAllPaymentAmountEntry(
                        revoAllConfirmModel?.paymentInfo?.resMoney.toString()
                    ),
                    RevoAllTargetAmountEntry(viewModel.accountId.toString()),
                    OverAmountEntry(
                        revoAllConfirmModel?.paymentInfo?.resExcess?.toString()
                            ?: "0"
                    ),
            ).let { viewModel.analytics.logEvent(it, it.params) }
        }.onFailure { e ->
            Logger.error(e)
            val errorEntity = e as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                e
            )
            // A failure that is not an ErrorEntity arrives wrapped in Unknown, so the event always
            // carries an ErrorEntity.
            viewModel.mutableEvents.emit(LoadRevoAllConfirmInfoFailed(errorEntity))
            // EXECUTE_DONE clears loading and shows the error, leaving content hidden from
            // EXECUTE_START.
            viewModel.stateHolder.update(RevoAllFilter.EXECUTE_DONE)

            // Logged after the state update, using the message of the same error entity.
            CardErrorEvent(
                    CardIdEntry(cardId),
                    ErrorMessageEntry(errorEntity.message),
            ).let { viewModel.analytics.logEvent(it, it.params) }
        }
    }
}
