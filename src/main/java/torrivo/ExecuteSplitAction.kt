/*
 * Applies a split to the view model's card and logs an analytics event when it succeeds. Loading
 * is switched on first. Two use cases then run one after the other inside a single runCatching. On
 * success the completed flag is set, and the event is filled from the model already held in the
 * state store. On failure the error is logged, ExecuteSplitFailed is emitted and loading is
 * cleared, while isExecuteSplitCompleted keeps its value.
 */
package torrivo

import app.analytics.AtodeSplitApplyEvent
import app.analytics.CardIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.PayeeNameEntry
import app.analytics.SplitNumEntry
import app.analytics.SplitPaymentAmountEntry
import app.analytics.SplitTargetAmountEntry
import app.card.CardTypeParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import app.model.renewal.SplitType
import app.renewal3.ApplyCardCreditParams
import renewal.ServiceCategory
import app.error2.unwrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException

internal class ExecuteSplitAction(private val viewModel: TorriVoViewModel, private val splitId: String, private val request: SplitType) {

    suspend operator fun invoke(): Unit
    {
        // The loading update is applied before the first suspending call, so the screen shows
        // loading for the whole request.
        this.viewModel.stateStore.update(TorriVoStateUpdate.loading)
        val result =
            runCatching {
                this.viewModel.executeAmountChangeSplitUseCaseInterface.flow(ApplyCardCreditParams(this.viewModel.cardId, this.splitId, this.request)).first().unwrap<Any?>()
                // This call shares one runCatching with the split call above, so if the split call
                // throws, this call never runs.
                this.viewModel.setRecommendTransactionTypeUseCaseInterface.flow(CardTypeParams(this.viewModel.cardId, ServiceCategory.AtoDeSplit)).first().unwrap<Any?>()
            }

        result.onSuccess {
            this.viewModel.stateStore.update(TorriVoStateUpdate.loaded)
            // The state is read after the loaded update. A missing link in a chain such as
            // torriVoModel?.detail?.claim goes into the event as the text "null", because toString
            // on a null value returns that string.
            val currentState = this.viewModel.stateStore.state.value
            val event = AtodeSplitApplyEvent(
                cardId = CardIdEntry(this.viewModel.cardId),
                payeeName = PayeeNameEntry(currentState.torriVoModel?.detail?.claim.toString()),
                targetAmount = SplitTargetAmountEntry(currentState.torriVoModel?.detail?.price.toString()),
                splitNum = SplitNumEntry(currentState.torriVoModel?.count?.times.toString()),
                splitPaymentAmount = SplitPaymentAmountEntry(currentState.torriVoModel?.paymentInfo?.resMoney.toString()),
                measureId = MeasureIdEntry(this.viewModel.selectedTypeName),
            )
            viewModel.analytics.logEvent(event, event.params)
        }

        result.onFailure {
            // runCatching also catches coroutine cancellation. Rethrowing it here lets the
            // coroutine cancel instead of showing an error to the user.
            if (it is CancellationException) throw it
            Logger.error(it)
            // An ErrorEntity passes through unchanged. Any other throwable is wrapped in Unknown
            // with a fixed message, and the original throwable is passed along to it.
            val errorEntity: ErrorEntity = it as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                it,
            )

            this.viewModel.events.emit(ExecuteSplitFailed(errorEntity))
            // The failure event is emitted before this update. executing (kind 2) only clears
            // isLoading and leaves the other flags as they are.
            this.viewModel.stateStore.update(TorriVoStateUpdate.executing)
        }
    }
}
