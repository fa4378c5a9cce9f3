/*
 * Logs a PupTopMubkEvent for a mission's transition, carrying the card id, both titles and the
 * link URL.
 */
package app.pup2

import app.analytics.CardIdEntry
import app.analytics.OpenUrlEntry
import app.analytics.PupTopMubkEvent
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import jp.branovo.cr.pup.top.ui.PupTopFragment

suspend fun PupTopFragment.velleRixTransition(
    mission: VelleRixModel,
    transitionInfo: PupTransitionInfoModel,
) {
    // Null mission or button titles become empty strings; the link URL is wrapped unchanged.
    val event = PupTopMubkEvent(
        cardId = CardIdEntry(viewModel.creditCard.cardId),
        missionTitle = mission.title.orEmpty(),
        buttonTitle = transitionInfo.buttonTitle.orEmpty(),
        url = OpenUrlEntry(transitionInfo.linkUrl),
    )
    analyticsTracker.logEvent(event, event.params)
}
