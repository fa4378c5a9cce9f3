package app.pup2

import app.analytics.CardIdEntry
import app.analytics.OpenUrlEntry
import app.analytics.PupTopMunEvent
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import jp.branovo.cr.pup.top.ui.PupTopFragment

/**
 * Logs a PupTopMunEvent with the same fields as velleRixTransition; null titles become empty
 * strings and the link URL is passed as is.
 */
suspend fun PupTopFragment.pupButtonTransition(
    mission: VelleRixModel,
    transitionInfo: PupTransitionInfoModel,
) {
    val event = PupTopMunEvent(
        cardId = CardIdEntry(viewModel.creditCard.cardId),
        missionTitle = mission.title.orEmpty(),
        buttonTitle = transitionInfo.buttonTitle.orEmpty(),
        url = OpenUrlEntry(transitionInfo.linkUrl),
    )
    analyticsTracker.logEvent(event, event.params)
}
