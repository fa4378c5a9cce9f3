/*
 * Looks up the status of the selected card and, from it, either asks the UI to add PayPay, logs OK
 * or NG analytics for the recommendation and banner shown, or does nothing. An OK status ends in
 * reloadHome and an NG status in refreshBenefits. Each analytics event is logged only when its
 * matching model argument is non-null, so either part can be skipped on its own.
 */
package app.vallerel

import app.analytics.AlertType
import app.analytics.AppliedFrom
import app.analytics.BannerNgImpressionEvent
import app.analytics.BannerOkImpressionEvent
import app.analytics.CardImageName
import app.analytics.CardNgEvent
import app.analytics.CardOkEvent
import app.analytics.Phrase
import app.analytics.RecommendNgImpressionEvent
import app.analytics.RecommendOkImpressionEvent
import app.analytics.RedirectedFrom
import app.coroutine.state.V3CardIdParams
import app.logging.Logger
import app.benefit.RenewalV3RecommendContentModel
import app.benefit.BannerModel
import kotlinx.coroutines.flow.first

suspend fun HomeViewModel.resultDispatch(
    dataOnSuccess: RenewalV3RecommendContentModel?,
    dataOnFailure: BannerModel?
) {
    val cardId = state.value.cardViewState.selectedCardId
    // With no selected card, or when the lookup throws, error is null; failures are logged and
    // then swallowed by getOrNull.
    val error: CardInfo? = cardId?.let {
        runCatching { getPayPayEdyStatusUseCase(V3CardIdParams(it)).first().fold() }
            .onFailure(Logger::e)
            .getOrNull()
    }

    // Any card action ends the dispatch here
    when (error?.action) {
        // Only ADD_PAYPAY produces an event; any other action returns with nothing shown, logged
        // or reloaded.
        CardAction.ADD_PAYPAY -> {
            events.emit(ShowAddPayPayEvent)
            return
        }
        // A null action, which includes a null error, continues to the code check.
        null -> Unit
        else -> return
    }

    // A null error reaches else and returns, so with no selected card nothing is logged or
    // reloaded.
    when (error?.code) {
        CardCode.OK -> {
            if (dataOnSuccess != null) {
                analytics.logEvent(
                    event = RecommendOkImpressionEvent(
                        cardNumber = state.value.cardViewState.currentCardId(),
                        appliedImpressionFrom = AppliedFrom(dataOnSuccess.measureId),
                        redirectedFrom = RedirectedFrom(dataOnSuccess.contentsId),
                        phrase = Phrase(dataOnSuccess.content),
                    )
                )
                // CardOkEvent is tied to dataOnSuccess: without a recommendation model it is not
                // logged either.
                analytics.logEvent(
                    CardOkEvent(state.value.cardViewState.currentCardId())
                )
            }
            if (dataOnFailure != null) {
                // Banner events take their measure id from state.value.currentMeasureId, not from
                // dataOnFailure, and always send a null phrase.
                analytics.logEvent(
                    BannerOkImpressionEvent(
                        cardNumber = state.value.cardViewState.currentCardId(),
                        alertType = AlertType(dataOnFailure.image.url),
                        cardImageName = CardImageName(dataOnFailure.id),
                        appliedInformationFrom = AppliedFrom(state.value.currentMeasureId),
                        redirectedFrom = RedirectedFrom(dataOnFailure.contentsId),
                        phrase = Phrase(null)
                    )
                )
            }
            // Runs even when both models are null, since it sits outside the two checks.
            reloadHome()
        }
        CardCode.NG -> {
            if (dataOnSuccess != null) {
                analytics.logEvent(
                    RecommendNgImpressionEvent(
                        cardNumber = state.value.cardViewState.currentCardId(),
                        appliedImpressionFrom = AppliedFrom(dataOnSuccess.measureId),
                        redirectedFrom = RedirectedFrom(dataOnSuccess.contentsId),
                        phrase = Phrase(dataOnSuccess.content)
                    )
                )
                analytics.logEvent(
                    CardNgEvent(state.value.cardViewState.currentCardId())
                )
            }
            if (dataOnFailure != null) {
                analytics.logEvent(
                    BannerNgImpressionEvent(
                        cardNumber = state.value.cardViewState.currentCardId(),
                        alertType = AlertType(dataOnFailure.image.url),
                        cardImageName = CardImageName(dataOnFailure.id),
                        appliedInformationFrom = AppliedFrom(state.value.currentMeasureId),
                        redirectedFrom = RedirectedFrom(dataOnFailure.contentsId),
                        phrase = Phrase(null)
                    )
                )
            }
            // The NG path mirrors OK with NG events, ending in refreshBenefits instead of
            // reloadHome.
            refreshBenefits()
        }
        else -> return
    }
}
