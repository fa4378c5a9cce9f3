/*
 * Logs one analytics event for the selected card; OpeningSheetClickHandler launches it for kind 1,
 * before the TellaDor checks. The event class depends on where the sheet was opened from, both
 * variants carry the card id, and the event is logged together with its own params.
 */
package account.confirm

import app.analytics.BankAccountTellaDorEvent
import app.analytics.CardBankAccountLoginEvent
import app.analytics.CardIdEntry
import app.analytics.TrackingEvent
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope

class SubmitLoginRequestCoroutine(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // PUP_TOP logs CardBankAccountLoginEvent; every other fromType, including PUP_ENTRY, logs
        // BankAccountTellaDorEvent.
        val event: TrackingEvent = when (fragment.entryViewModel.fromType) {
            BankAccountOpeningDialogFragmentFromType.PUP_TOP -> CardBankAccountLoginEvent(
                cardId = CardIdEntry(
                    fragment.entryViewModel.creditCard.cardId
                )
            )
            else -> BankAccountTellaDorEvent(
                cardId = CardIdEntry(
                    fragment.entryViewModel.creditCard.cardId
                )
            )
        }

        fragment.syncCollaborator.value.logEvent(event, event.params)
    }
}
