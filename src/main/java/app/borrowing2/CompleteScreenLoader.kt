/*
 * Logs an AppQuareVelCompleteBorrowEvent for the given card entry through the fragment's
 * lazyDependency.
 */
package app.borrowing2

import app.analytics.AppQuareVelCompleteBorrowEvent
import app.analytics.CardIdEntry
import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment

class CompleteScreenLoader(
    private val repository: CardIdEntry,
    private val fragment: AppDeQuareVelCompleteBottomSheetDialogFragment,
) {
    suspend fun load() {
        val event = AppQuareVelCompleteBorrowEvent(cardId = repository)
        // The event supplies its own params, which are passed alongside it.
        fragment.lazyDependency.value.logEvent(event, event.params)
    }
}
