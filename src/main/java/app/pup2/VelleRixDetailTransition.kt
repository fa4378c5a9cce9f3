/*
 * Logs a NonFinancialMissionEvent for a mission's detail link with the current card id.
 */
package app.pup2

import app.analytics.CardIdEntry
import app.analytics.NonFinancialMissionEvent
import app.analytics.OpenUrlEntry
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.ui.PupTopFragment

suspend fun PupTopFragment.velleRixDetailTransition(
    mission: VelleRixModel,
) {
    // A missing detail yields a null URL, passed to OpenUrlEntry as is.
    val event = NonFinancialMissionEvent(
        cardId = CardIdEntry(viewModel.creditCard.cardId),
        url = OpenUrlEntry(mission.detail?.linkUrl),
    )
    analyticsTracker.logEvent(event, event.params)
}
