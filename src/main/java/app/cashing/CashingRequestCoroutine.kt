/*
 * Logs a loan cashing confirmation request analytics event for the card ID taken from the
 * fragment's navigation arguments.
 */
package app.cashing

import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import app.analytics.CardIdEntry
import app.analytics.LoanCashingConfirmationRequest

suspend fun CashingSelectFragment.cashingRequestCoroutine() {
    val cardId = args.cardId
    val event = LoanCashingConfirmationRequest(CardIdEntry(cardId))
    analytics.logEvent(event, event.params)
}
