/*
 * Pushes new page states into the pager adapter, then picks the page to show. Each state becomes a
 * month placeholder, an error item or an invoice item. The selected month comes first from the
 * view model, then from the fragment's arguments, and otherwise from a fallback position.
 */
package app.cards

import app.carddetails.DetailsViewModel
import app.carddetails.PagerItemViewState
import app.ui.items.BindableItem
import jp.branovo.cr.top.details.ui.DetailsFragment

class PagerUpdater(
    private val adapter: InvoiceListenerHolder,
    private val viewModel: DetailsViewModel,
    private val fragment: DetailsFragment
) {

    fun update(list: List<PagerItemViewState>) {
        // The loading check comes before the error check. A loaded state with no invoiceModel
        // yields a null entry, so the list keeps one slot for each state.
        val yearMonthList: List<BindableItem<*>?> = list.map { viewState ->
            when {
                viewState.isLoading -> {
                    YearMonthItem(viewState.yearMonth)
                }
                viewState.isVisibleError -> {
                    DetailListErrorItem(viewState.yearMonth, adapter.detailListErrorListener)
                }
                else -> {
                    val invoice = viewState.invoiceModel
                    invoice?.let {
                        InvoiceDetailItem(
                            it,
                            adapter.detailListListener,
                            adapter.paymentListener,
                            adapter.statementListener,
                            adapter.scrollListener
                        )
                    }
                }
            }
        }
        adapter.update(yearMonthList)
        val yearMonthListSrc = list.map { it.yearMonth }
        val currentYearMonth = viewModel.state.value.currentYearMonth
        val currentPosition = when {
            // ViewModelが保持する年月を優先する
            yearMonthListSrc.contains(currentYearMonth) -> {
                yearMonthListSrc.indexOf(currentYearMonth)
            }
            // 引数で渡されたデフォルト値以外の年月
            yearMonthListSrc.contains(fragment.args.yearMonth) -> {
                if (fragment.args.yearMonth != "KEY_DETAILS_DEFAULT") {
                    yearMonthListSrc.indexOf(fragment.args.yearMonth)
                } else {
                    // Falls back to the second-to-last month. For example, five months give index
                    // 3, while one month gives -1 and an empty list gives -2.
                    yearMonthListSrc.lastIndex - 1
                }
            }
            else -> {
                yearMonthListSrc.lastIndex - 1
            }
        }
        val binding = fragment.binding
        // Negative positions are skipped. The tab strip and the pager move only when the page
        // differs from the current one, and the pager moves without animation.
        if (currentPosition >= 0 && currentPosition != binding.viewPager.currentItem) {
            binding.tabLayout.setScrollPosition(currentPosition, 0.0f, true)
            binding.viewPager.setCurrentItem(currentPosition, false)
        }
    }
}
