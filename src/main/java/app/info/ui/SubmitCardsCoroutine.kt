/*
 * Logs a card-select URL analytics event through the fragment's repository. The event combines the
 * selected cards' ids with the information model's link URL and delivery time.
 */
package app.info.ui

import app.analytics.CardIdEntry
import app.analytics.CardSelectUrlEvent
import app.analytics.DeliveredDateEntry
import app.analytics.OpenUrlEntry
import analytics.InformationModel
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.information.ui.InformationListFragment

suspend fun submitCards(
    cardList: List<CreditCard>,
    currentInformationModel: InformationModel,
    fragment: InformationListFragment
) {
    // Ids are joined with commas, so cards with ids A1 and B2 give "A1,B2".
    val cardIdEntry = CardIdEntry(cardId = cardList.joinToString(",", transform = CardIdSelector.CARD_ID))
    // A null transitionInfo passes a null URL to OpenUrlEntry.
    val urlEntry = OpenUrlEntry(currentInformationModel.transitionInfo?.linkUrl)
    val deliveredDateEntry = DeliveredDateEntry(currentInformationModel.deliveredAt)
    val event = CardSelectUrlEvent(cardIdEntry, urlEntry, deliveredDateEntry)

    fragment.repository.logEvent(event, event.params)
}
