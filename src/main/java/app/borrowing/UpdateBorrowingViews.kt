/*
 * Applies a borrowing view state to the binding. The loading, error and scroll views each follow
 * their own state flag. When an availability model is present, it also logs which transaction
 * types are offered and shows the matching groups.
 */
package app.borrowing

import android.view.View
import app.analytics.CardIdEntry
import app.analytics.LoanTopTransactionTypesEvent
import app.renewal.BorrowingViewState
import app.ui.binding.ErrorLoadingBinding
import jp.branovo.cr.borrowing.ui.BorrowingFragment

internal suspend fun updateBorrowingViews(
    viewBinding: ErrorLoadingBinding,
    fragment: BorrowingFragment,
    state: BorrowingViewState,
) {
    viewBinding.run {
        loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        errorView.visibility = if (state.isVisibleError) View.VISIBLE else View.GONE
        scrollView.visibility = if (state.isIdle) View.VISIBLE else View.GONE

        // With no availability model, both groups keep their earlier visibility and no event is
        // logged. The event is logged again for every state that carries a model.
        state.borrowingAvailabilityModel?.let {
            val event = LoanTopTransactionTypesEvent(
                cardId = CardIdEntry(
                    fragment.args.cardId
                ),
                cashing = it.isVisibleCashing,
                lanroTro = it.isVisibleBnpl
            )
            fragment.analytics.logEvent(event, event.params)

            bodyGroup.visibility =
                if (it.isVisibleBnpl) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            headerGroup.visibility =
                if (it.isVisibleCashing) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
