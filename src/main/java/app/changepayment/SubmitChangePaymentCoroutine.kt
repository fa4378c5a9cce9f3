/*
 * Logs a LanroTroAllEvent carrying the payment view model's card id, passing the event and its
 * params to analyticsTracker.
 */
package app.changepayment

import app.analytics.CardIdEntry
import app.analytics.LanroTroAllEvent
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

suspend fun ChangePaymentFragment.`submitChangePayment`() {
    val cardIdEntry = CardIdEntry(cardId = paymentViewModel.cardId)
    val lanroTroAllEvent = LanroTroAllEvent(cardIdEntry)
    analyticsTracker.logEvent(lanroTroAllEvent, lanroTroAllEvent.params)
}
