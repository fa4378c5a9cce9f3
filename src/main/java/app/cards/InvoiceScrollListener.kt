/*
 * Scroll listener that stores the latest vertical offset in the view model's UI state. The offset
 * goes on the pager item whose yearMonth matches the owner's invoice month.
 * MutableStateFlow.update applies the change atomically and runs the lambda again if another write
 * races it. The cast to DetailsCallbacks throws if the owner's listener is of another type.
 */
package app.cards

import android.view.View
import kotlinx.coroutines.flow.update

class InvoiceScrollListener(
    private val owner: InvoiceDetailItem,
) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val yearMonth = owner.invoiceModel.yearMonth
        val listener = owner.onScrollDetailListListener as DetailsCallbacks
        // Remember the scroll position on the pager page of this month
        listener.fragment.viewModel.uiState.update { state ->
            state.copy(
                pagerItems = state.pagerItems.map { item ->
                    if (item.yearMonth == yearMonth) {
                        // An item whose invoice model is null stays null.
                        item.copy(invoiceModel = item.invoiceModel?.copy(scrollY = scrollY))
                    } else {
                        item
                    }
                }
            )
        }
    }
}
