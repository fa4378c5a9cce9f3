/*
 * Reads the card id and amount from the fragment arguments, wraps them into analytics entries and
 * logs one LoanApplyEvent through the tracker.
 */
package lanrotro

import app.analytics.BorrowingLoanApplyAmountEntry
import app.analytics.CardIdEntry
import app.analytics.LoanApplyEvent
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import kotlinx.coroutines.CoroutineScope
import analytics2.AnalyticsTracker

// Sends the loan apply event with the card id and the amount in yen.
internal class ConfirmLoadCoroutine(
    val fragment: LanroTroConfirmFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cardId = fragment.args.cardId
        val cardIdEntry = CardIdEntry(cardId)
        val args = fragment.argsLazy.value
        // The amount argument is scaled by 10000 and then made into a string, so an amount of 5 is
        // sent as "50000".
        val amount = (args.amount * 10000).toString()
        val amountEntry = BorrowingLoanApplyAmountEntry(amount)
        val event = LoanApplyEvent(cardIdEntry, amountEntry)
        // The tracker is read from secondLazy and must be an AnalyticsTracker, or the cast below
        // throws.
        val tracker = fragment.secondLazy.value
        (tracker as AnalyticsTracker).logEvent(event, event.params)
    }
}
