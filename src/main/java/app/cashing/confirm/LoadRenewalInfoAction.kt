/*
 * Loads the cashing apply info for the view model's card and writes it into the shared state
 * holder. The state first goes to loading, with both content and error hidden. On success the
 * entity is mapped in through EntityToModelMapper and an analytics event is logged. On failure a
 * Loaded event carrying the error is emitted and the error view is shown.
 */
package app.cashing.confirm

import app.analytics.CardIdEntry
import app.analytics.TransferDateEntry
import app.analytics.TransferDateLoanCashingRequest
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.renewal.model.RenewalCashingApplyInfoEntity
import app.logging.Logger
import app.renewal.usecase2.CardRenewalParams
import kotlinx.coroutines.flow.single

/**
 * カードキャッシング申込の情報をuseCaseから取得し、stateHolderに格納する
 */
internal class LoadRenewalInfoAction(private val viewModel: OblaLorViewModel) {
    suspend operator fun invoke() {
        viewModel.stateHolder.update { it.copy(isLoading = true, isVisibleError = false, isVisibleContent = false) }

        val param = CardRenewalParams(cardId = viewModel.cardId)
        // single() fails unless the use case flow emits exactly one item, and getOrThrow rethrows
        // a failed result, so every failure lands in onFailure.
        runCatching {
            viewModel.getRenewalCashingApplyInfoUseCaseInterface(param)
                .single()
                .getOrThrow<RenewalCashingApplyInfoEntity>()
        }.onSuccess {
            viewModel.stateHolder.update(EntityToModelMapper(it))

            // Read back after the update so the event carries the payment date just stored; it is
            // null when the model is null.
            val model = viewModel.stateHolder.state.value.cashingSelectConfirmModel
            val event = TransferDateLoanCashingRequest(
                    cardId = CardIdEntry(viewModel.cardId),
                    transferDate = TransferDateEntry(model?.paymentDate)
                )
            viewModel.analytics.logEvent(event, event.params)
        }.onFailure {
            Logger.d(it)

            // Errors that are not already an ErrorEntity are wrapped in Unknown with the fixed
            // message, keeping the original throwable as the last argument.
            val error = it as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                it
            )
            viewModel.eventSharedFlow.emit(Loaded(error))
            viewModel.stateHolder.update { it.copy(isLoading = false, isVisibleError = true, isVisibleContent = false) }
        }
    }
}
