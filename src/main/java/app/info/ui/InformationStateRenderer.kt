/*
 * Pushes a list view state onto a list screen: four flags switch the loading, seamless-loading,
 * error and list views, then the information models become adapter rows.
 */
package app.info.ui

import androidx.core.view.isVisible
import app.cardinfo.viewmodel.InformationListViewState
import app.databinding2.BaseListScreenBinding
import app.ui.state.PlaceholderItem

fun renderInformationState(
    value: InformationListViewState,
    binding: BaseListScreenBinding,
    adapter: InformationListItemModel
) {
    // Each flag is applied on its own, so several of these views can be visible at the same time.
    binding.loadingView.isVisible = value.isLoading
    binding.loginLoadingView.isVisible = value.isSeamlessLoading
    binding.errorView.isVisible = value.isError
    binding.recyclerView.isVisible = value.isIdle

    val state = value.informationList
    // An empty list shows a single placeholder row
    val items = if (state.isEmpty()) {
        listOf(PlaceholderItem())
    } else {
        state.map { model ->
            InformationListItem(
                creditCards = adapter.creditCards,
                model = model,
                onClickListener = adapter.onClickListener
            )
        }
    }
    // The adapter gets either one placeholder or one row per model, all sharing the adapter's
    // cards and click listener.
    adapter.modifyItemList(items)
}
