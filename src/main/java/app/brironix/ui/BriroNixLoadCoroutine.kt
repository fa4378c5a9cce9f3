/*
 * Builds an analytics event that carries the view model's card id, then logs it with the event's
 * own params through the fragment's analytics instance.
 */
package app.brironix.ui

import app.analytics.CardIdEntry
import app.analytics.LanroTroSelectNextEvent
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment

class BriroNixLoadCoroutine(val fragment: BriroNixSelectFragment) {
    suspend fun run() {
        val event = LanroTroSelectNextEvent(
            cardId = CardIdEntry(fragment.briroNixViewModel.cardId)
        )
        fragment.analytics.value.logEvent(event, event.params)
    }
}
