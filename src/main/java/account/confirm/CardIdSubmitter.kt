/*
 * Logs a BankAccountCreateConfirmEvent with the card id from the confirm fragment's navigation
 * arguments, sending the event and its params to the Analytics object held in the fragment's
 * syncCollaborator.
 */
package account.confirm

import app.analytics.BankAccountCreateConfirmEvent
import app.analytics.CardIdEntry
import app.common2.Analytics
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment

class CardIdSubmitter(private val fragment: BankAccountOpeningConfirmFragment) {

    suspend operator fun invoke() {
        val arg = fragment.args
        val clickEvent = BankAccountCreateConfirmEvent(
            CardIdEntry(arg.creditCard.cardId),
        )
        (fragment.syncCollaborator.value as Analytics).logEvent(
            clickEvent,
            clickEvent.params,
        )
    }
}
