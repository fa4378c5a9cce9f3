/*
 * Logs a loan analytics event with the fragment's card id and requested amount, the amount scaled
 * by 10,000 and sent as text, e.g. 3 becomes "30000".
 */
package app.oblalor

import app.analytics.BorrowingCashingApplyAmountEntry
import app.analytics.CardIdEntry
import app.analytics.LoanOblaLorEvent
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment

suspend fun logOblaLorEvent(fragment: OblaLorFragment) {
    val maskedCardNumber = CardIdEntry(fragment.args.cardId)
    val borrowingCashingApplyAmountEntry = BorrowingCashingApplyAmountEntry((fragment.args.requestAmount * 10_000).toString())
    val event = LoanOblaLorEvent(maskedCardNumber, borrowingCashingApplyAmountEntry)
    fragment.analyticsTracker.logEvent(event, event.params)
}
