/*
 * Logs one analytics event that pairs the selected card's id with an error message. The event is
 * built from entryViewModel.creditCard.cardId and the given value, then sent together with its own
 * params through syncCollaborator's logEvent. Nothing is returned.
 */
package account.confirm

import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

class SubmitCardRequestCoroutine(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = CardErrorEvent(
            cardId = CardIdEntry(
                fragment.entryViewModel.creditCard.cardId
            ),
            errorMessage = ErrorMessageEntry(
                errorMessage = value
            )
        )

        fragment.syncCollaborator.value.logEvent(event, event.params)
    }
}
