/*
 * Logs the card-selection analytics event, built only from the selected card's ID, through the
 * fragment's analytics instance.
 */
package app.galvarex

import app.analytics.CardIdEntry
import app.analytics.OtherEditCreditCardSelectEvent
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.galvarex.ui.GalvaRexFragment

suspend fun GalvaRexFragment.cardSettingUpdateCoroutine(card: CreditCard) {
    val event = OtherEditCreditCardSelectEvent(
        CardIdEntry(card.cardId)
    )
    analytics.logEvent(event, event.params)
}
