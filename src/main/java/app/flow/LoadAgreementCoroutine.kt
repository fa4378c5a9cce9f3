/*
 * Sends one analytics event keyed by the card id from the fragment's navigation args. The event
 * and its params go to the fragment's analytics object, cast to AnalyticsTracker, so any other
 * type throws ClassCastException.
 */
package app.flow

import analytics2.AnalyticsTracker
import app.analytics.CardIdEntry
import app.analytics.RenleLixAgreeEvent
import jp.branovo.cr.pup.entry.agreement.ui.RenleLixAgreementFragment

// Logs the agreement event for the selected card
suspend fun loadAgreement(fragment: RenleLixAgreementFragment) {
    val cardId = fragment.args.creditCard.cardId
    val event = RenleLixAgreeEvent(CardIdEntry(cardId))
    val value = fragment.analytics
    val params = event.params
    (value as AnalyticsTracker).logEvent(event, params)
}
