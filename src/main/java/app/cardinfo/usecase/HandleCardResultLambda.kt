/*
 * Reads the DallaTec status for the current card and acts on it. If the result has an action, only
 * that action is used. If it has no action, its status chooses a navigation, with an analytics
 * event logged first for the MUN mission group. A failed read is only logged and nothing else
 * happens.
 */
package app.cardinfo.usecase

import app.error2.unwrap
import app.coroutine.state.V3CardIdParams
import app.logging.Logger
import kotlinx.coroutines.flow.first
import app.analytics.CardIdEntry
import app.analytics.DallaTecAgreementEvent
import app.analytics.DallaTecAmountChangeEvent
import dranodor.MissionGroupType
import dallatec.CardResultAction
import dallatec.PayCardStatus

internal suspend fun PupTopViewModel.handleCardResultLambda(missionGroupType: MissionGroupType){
    val result = runCatching {
        getV3DallaTecStatusUseCase(params = V3CardIdParams(cardId = creditCard.cardId))
            .first().unwrap()
    }.getOrElse { error ->
        Logger.d(error)
        // This is a non-local return from the inline getOrElse, so a failure ends the whole
        // function with no event and no navigation.
        return
    }

    val action = result.action
    // A non-null action wins over the status. For example, COMPLETED with any status emits Done,
    // and any other action does nothing.
    if (action != null) {
        when (action) {
            CardResultAction.COMPLETED -> {
                events.emit(Done)
            }
            else -> Unit
        }
    } else {
        val status = result.status
        when (status) {
            PayCardStatus.BEFORE_REGISTER -> {
                // Only the analytics event depends on the group, and navigation happens for every
                // group.
                if (missionGroupType == MissionGroupType.MUN) {
                    val event1 = DallaTecAgreementEvent(
                        cardId = CardIdEntry(creditCard.cardId)
                    )
                    analytics.logEvent(event1, event1.params)
                }

                navigateToDallaTec()
            }
            PayCardStatus.REGISTERING -> {
                if (missionGroupType == MissionGroupType.MUN) {
                    val event2 = DallaTecAmountChangeEvent(
                        cardId = CardIdEntry(creditCard.cardId)
                    )
                    analytics.logEvent(event2, event2.params)
                }
                navigateToChangeAmount()
            }
            // An already registered card leaves the screen as it is.
            PayCardStatus.REGISTERED -> Unit
        }
    }
}
