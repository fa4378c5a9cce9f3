/*
 * Suspend extension that logs a split-tap analytics event keyed by the view model's card id,
 * passing the event's own params.
 */
package app.changepayment

import app.analytics.AtodeSplitTapEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

internal suspend fun ChangePaymentFragment.loadChangePaymentCoroutine() {
    val event = AtodeSplitTapEvent(
        cardId = CardIdEntry(paymentViewModel.cardId)
    )
    analyticsTracker.logEvent(event, event.params)
}
