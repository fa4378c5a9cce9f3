/*
 * Logs a LoanMethodSelectionEvent2 for the card entry through the fragment's lazyDependency.
 */
package app.borrowing2

import app.analytics.CardIdEntry
import app.analytics.LoanMethodSelectionEvent2
import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment

class CompleteScreenRefresher(
    private val repository: CardIdEntry,
    private val fragment: AppDeQuareVelCompleteBottomSheetDialogFragment,
) {

    suspend fun load() {
        // Same logging path as CompleteScreenLoader; only the event type differs.
        val event = LoanMethodSelectionEvent2(cardId = repository)
        fragment.lazyDependency.value.logEvent(event, event.params)
    }
}
