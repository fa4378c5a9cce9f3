/*
 * Handles the select screen's clicks, and actionId picks the behavior. 0 opens the sort menu on
 * the current sort, and 1 logs an event and navigates to confirmation with the selected loan. Any
 * other id sorts the loaded details by the chosen menu item and writes them back into the view
 * model's state flow, which the sort menu then reads on its next opening.
 */
package app.brironix.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.brironix.sortByAmount
import app.brironix.sortByTargetDate
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import kotlinx.coroutines.flow.update
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

class SelectFragmentClickHandler(
    val actionId: Int, val fragment: BriroNixSelectFragment
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (this.actionId) {
            0 -> {
                // 0 Show sort menu
                val currentSort = fragment.briroNixViewModel.stateFlow.value.currentSortMenu

                // The menu receives the sort stored in state, so it opens on whatever the else
                // branch last recorded.
                NoLoginNavigator.toSort(
                    tag = "TAG_LOAN_SELECT_SORT",
                    currentItem = currentSort,
                ).let { direction ->
                    fragment.findNavController().navigate(direction)
                }
            }

            1 -> {
                // 1 Log the event and go on with the selected loan
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Logging runs in its own coroutine on the view lifecycle scope, so navigation
                    // below does not wait for it. If the view is destroyed first, the logging is
                    // cancelled.
                    BriroNixLoadCoroutine(fragment).run()
                }

                val state = fragment.briroNixViewModel.stateFlow.value
                // A missing model or no selected row ends the click silently, although the event
                // has already been launched. If several rows are selected, only the first one is
                // used.
                val model = state.briroNixModel ?: return
                val details = model.details ?: return
                val selectedDetail = details.firstOrNull { it.isSelected } ?: return
                val selectedLoanData = SelectedLoanModel(
                    dateOfUse = selectedDetail.dateOfUse,
                    price = selectedDetail.price,
                    claim = selectedDetail.claim,
                    salesDate = selectedDetail.salesDate,
                    lotNo = selectedDetail.lotNo,
                    totalNo = selectedDetail.totalNo,
                    slipNo = selectedDetail.slipNo
                )
                // The state is read again for the target date, and a null date also cancels
                // navigation.
                val targetDateMonth =
                    fragment.briroNixViewModel.stateFlow.value.briroNixModel?.targetDate ?: return

                // cardId and measureId come from the fragment's cards UI state rather than from
                // the view model.
                NoLoginNavigator.toConfirm(
                    cardId = fragment.cardsUiState.value.cardId,
                    selectedLoanData = selectedLoanData,
                    targetDate = targetDateMonth,
                    measureId = fragment.cardsUiState.value.measureId,
                ).let { direction ->
                    fragment.findNavController().navigate(direction)
                }
            }

            else -> {
                // 2 Handle sort menu item selection
                val sortMenu = param as DetailsSortMenu
                val vm = fragment.briroNixViewModel
                // Without a loaded model nothing is sorted, and the chosen menu is not recorded
                // either.
                val loadedModel = vm.stateFlow.value.briroNixModel ?: return
                // The sort is chosen by enum ordinal. Ordinal 0 sorts by target date, 1 sorts by
                // amount, and any later entry throws.
                val sortedList = when (sortMenu.ordinal) {
                    0 -> loadedModel.details.sortedWith(::sortByTargetDate)
                    1 -> loadedModel.details.sortedWith(::sortByAmount)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Writes the sorted details and the chosen menu into the state together, so the
                // next sort-menu click opens on this choice.
                vm.stateFlow.update {
                    it.copy(
                        briroNixModel = vm.stateFlow.value.briroNixModel?.copy(
                            details = sortedList
                        ),
                        currentSortMenu = sortMenu,
                    )
                }
            }
        }
    }
}
