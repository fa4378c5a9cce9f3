/*
 * Fetches the split preview for the chosen usage record, stores it in the view state and logs a
 * confirm event. The request is built from the view model's card id, its usage details and its
 * count, and SplitTimesMapper turns the count into a split type. On success the loaded model goes
 * into the state and the content shows. On failure LoadTorriVoInfoFailed is emitted, the error
 * view shows and a card error event is logged with the same error entity.
 */
package torrivo

import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.analytics.PayeeNameEntry
import app.analytics.PaymentDateEntry
import app.analytics.SplitNumEntry
import app.analytics.SplitPaymentAmountEntry
import app.analytics.SplitPaymentConfirmEvent
import app.analytics.SplitTargetAmountEntry
import app.enums2.SplitTimesMapper
import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import app.renewal3.RecordCardUsageParams
import app.model.renewal.RenewalChangedSplitInfoEntity
import app.error2.unwrap
import kotlinx.coroutines.flow.first

internal class LoadTorriVoInfoAction(private val viewModel: TorriVoViewModel) {

    suspend operator fun invoke(): Unit
    {
        // infoLoading (kind 6) sets loading and hides both the content and the error. Only the
        // success path below turns the content back on.
        this.viewModel.stateStore.update(TorriVoStateUpdate.infoLoading)
        val result =
            runCatching {
                this.viewModel.inquireAmountChangeSplitUseCaseInterface.flow(RecordCardUsageParams(
                        this.viewModel.cardId,
                        this.viewModel.details.dateOfUse,
                        this.viewModel.details.price,
                        this.viewModel.details.claim,
                        this.viewModel.details.key,
                        SplitTimesMapper.toSplitType(this.viewModel.count),
                    )).first().unwrap<RenewalChangedSplitInfoEntity>()
            }

        result.onSuccess {
            // The loaded result goes in here, not through TorriVoStateUpdate: the model enters the
            // state, loading ends and the content that infoLoading hid shows again.
            this.viewModel.stateStore.update { state -> state.copy(torriVoModel = it.toTorriVoModel(), isLoading = false, isVisibleContent = true) }
            // The state is read again after the update, so the event reflects the model just
            // stored. Missing values go into the event as the text "null".
            val currentState = this.viewModel.stateStore.state.value
            val event = SplitPaymentConfirmEvent(
                cardId = CardIdEntry(this.viewModel.cardId),
                payeeName = PayeeNameEntry(currentState.torriVoModel?.detail?.claim.toString()),
                targetAmount = SplitTargetAmountEntry(currentState.torriVoModel?.detail?.price.toString()),
                splitNum = SplitNumEntry(currentState.torriVoModel?.count?.times.toString()),
                paymentDate = PaymentDateEntry(currentState.torriVoModel?.paymentInfo?.paymentDate.toString()),
                splitPaymentAmount = SplitPaymentAmountEntry(currentState.torriVoModel?.paymentInfo?.resMoney.toString()),
            )
            viewModel.analytics.logEvent(event, event.params)
        }

        result.onFailure {
            Logger.error(it)
            // An ErrorEntity passes through unchanged. Any other throwable is wrapped in Unknown
            // with a fixed message and the original throwable.
            val errorEntity: ErrorEntity = it as? ErrorEntity ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                it,
            )

            this.viewModel.events.emit(LoadTorriVoInfoFailed(errorEntity))
            // infoLoaded (kind 7) falls to the else branch, which clears loading and shows the
            // error. It does not touch isVisibleContent, so the content stays hidden, as
            // infoLoading left it.
            this.viewModel.stateStore.update(TorriVoStateUpdate.infoLoaded)
            // The error event uses the message of the same errorEntity that was just sent to the
            // screen.
            val cardErrorEvent = CardErrorEvent(
                    CardIdEntry(this.viewModel.cardId),
                    ErrorMessageEntry(errorEntity.message)
                )
            viewModel.analytics.logEvent(cardErrorEvent, cardErrorEvent.params)
        }
    }
}
