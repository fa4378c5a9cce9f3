/*
 * Looks up the status for the card's cardId and turns it into one outcome: a BaseScreen event,
 * navigation to card detail, navigation to the amount change screen, or a failure event. Only the
 * first value the use case's flow emits is read. getOrThrow turns a failed result into a thrown
 * error, so call failures and result failures share one runCatching path. Analytics are logged
 * before either navigation, and every outcome goes through the view model passed in as store.
 */
package app.cardinfo.viewmodel

import app.analytics.CardIdEntry
import app.analytics.DeliveredDateEntry
import app.analytics.MeasureIdEntry
import app.analytics.RakPayAgreementInfoTapEvent
import app.analytics.RakPayAgreementRequest
import app.analytics.RakPayAmountChangeInfoTapEvent
import app.analytics.RakPayAmountChangeRequest
import app.error2.getOrThrow
import app.coroutine.state.V3CardIdParams
import app.error2.ErrorEntity
import app.error2.Unknown
import jp.branovo.cr.core.parcelable.CreditCard
import kotlinx.coroutines.flow.first
import app.logging.Logger
import dallatec.ScreenType
import app.cardinfo.viewmodel.ScreenEvent.GetDallaTecStatusFailed

/**
 * Fetches the DallaTec status of the card and routes to the appropriate
 * screen based on that status.
 */
class CardAuthFlow(
    private val store: DallaTecInformationViewModel,
    private val card: CreditCard,
    private val authId: String,
    private val serviceCode: String,
) {

    suspend fun run() {
        runCatching {
            store.getV3DallaTecStatusUseCaseInterface.execute(V3CardIdParams(card.cardId))
                .first()
                .getOrThrow()
        }.onSuccess { status ->
            when {
                // A screen type, when present, decides alone what happens
                status.screenType != null -> {
                    // A non-null screen type other than BaseScreen ends the run with no event and
                    // no navigation, even if applicationStatus would have matched below.
                    if (status.screenType == ScreenType.BaseScreen) {
                        store.eventFlow.emit(BaseScreen)
                    }
                }

                else -> {
                    // The first status needs no action
                    when (status.applicationStatus.ordinal) {
                        // Branching is on the enum's ordinal, so reordering the status enum's
                        // constants changes which screen opens; ordinal 1 is the second constant,
                        // and ordinal 0 or 3 and above does nothing.
                        1 -> {
                            val tapEvent = RakPayAgreementInfoTapEvent(
                                cardId = CardIdEntry(authId),
                                cardBrand = DeliveredDateEntry(serviceCode),
                                displayPoint = MeasureIdEntry(store.fromScreenName),
                            )
                            // The tap event is logged before the request event, and both are
                            // logged before navigating; cardId is built from authId, not from
                            // card.cardId.
                            store.analytics.logEvent(tapEvent, tapEvent.params)
                            val request = RakPayAgreementRequest(cardIdEntry = CardIdEntry(authId))
                            store.analytics.logEvent(request, request.params)
                            store.navigateToCardDetail()
                        }

                        2 -> {
                            val tapEvent = RakPayAmountChangeInfoTapEvent(
                                cardId = CardIdEntry(authId),
                                cardBrand = DeliveredDateEntry(serviceCode),
                                displayPoint = MeasureIdEntry(store.fromScreenName),
                            )
                            // Same order as the agreement branch: tap event, request event, then
                            // navigation to the amount change screen.
                            store.analytics.logEvent(tapEvent, tapEvent.params)
                            val request = RakPayAmountChangeRequest(cardIdEntry = CardIdEntry(authId))
                            store.analytics.logEvent(request, request.params)
                            store.navigateToDallaTecChangeAmount()
                        }

                        else -> {}
                    }
                }
            }
        }.onFailure { error ->
            Logger.d(error)
            // Errors that are not already an ErrorEntity are wrapped in Unknown with a fixed
            // user-facing message, so the emitted event always carries an ErrorEntity.
            val errorEntity = error as? ErrorEntity ?: Unknown(
                throwable = error,
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            )
            store.eventFlow.emit(GetDallaTecStatusFailed(errorEntity))
        }
    }
}
