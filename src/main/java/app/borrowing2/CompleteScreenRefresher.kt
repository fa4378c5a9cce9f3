package app.borrowing2

import analytics2.AnalyticsTracker
import app.analytics.CardIdEntry
import app.analytics.LoanMethodSelectionEvent2
import jp.branovo.cr.appdesplitrevo.complete.AppDeQuareVelCompleteBottomSheetDialogFragment

class CompleteScreenRefresher(
    private val repository: CardIdEntry,
    private val fragment: AppDeQuareVelCompleteBottomSheetDialogFragment,
) {

    suspend fun load() {
        // Logs the selection event rather than the completion event, though the method is also
        // named load.
        val event = LoanMethodSelectionEvent2(repository = repository)
        (fragment.lazyDependency.value as AnalyticsTracker).logEvent(event, event.params)
    }
}
