/*
 * Logs a LanroTroSelectEvent for the card id held by paymentViewModel, sending the event together
 * with its own params to analyticsTracker.
 */
package app.changepayment

import app.analytics.CardIdEntry
import app.analytics.LanroTroSelectEvent
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

suspend fun ChangePaymentFragment.`submitChangePaymentAlt`() {
    val cardIdEntry = CardIdEntry(cardId = paymentViewModel.cardId)
    val lanroTroSelectEvent = LanroTroSelectEvent(cardIdEntry)
    analyticsTracker.logEvent(lanroTroSelectEvent, lanroTroSelectEvent.params)
}
