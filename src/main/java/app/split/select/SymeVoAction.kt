/*
 * Each instance is bound to one kind, and it reads the fragment's view model, current state and
 * navigation arguments when it is invoked, not when it is created. The navigation kinds pass
 * values from the state and the arguments into directions. Kinds 4 and 5 instead update the view
 * model's state flow in place, and kind 5 re-sorts the loaded details.
 */
package app.split.select

import androidx.navigation.fragment.findNavController
import app.split.list.SymeVoDetailsModel
import app.symevo.AscendingOrderComparator
import app.symevo.DescendingOrderComparator
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.split.select.model.SplitTimesModel
import jp.branovo.cr.split.select.ui.SymeVoFragment
import kotlinx.coroutines.flow.update

/**
 * The split select screen's clicks and dialog results, one per kind: 0 opens the split count menu,
 * 1 the sort menu, 2 the confirm screen and 3 the simulation of the chosen statement and count;
 * 4 takes the count chosen in the count menu and 5 the order chosen in the sort menu.
 */
class SymeVoAction(
    private val fragment: SymeVoFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val viewModel = fragment.selectViewModel
        // Read again on each call, so a navigation uses the statement and count chosen at the
        // moment of the tap.
        val state = viewModel.viewState.value
        val args = fragment.args
        when (kind) {
            // Passes the current splitTimesModel, which may be null, together with the card id.
            0 -> fragment.findNavController().navigate(
                ActionSymeVoToBottomSymeVoDialog("TAG_SPLIT_SELECT", args.cardId, state.splitTimesModel)
            )
            1 -> fragment.findNavController().navigate(
                ActionSymeVoToBottomSortMenuDialog("TAG_SPLIT_SELECT_SORT", state.currentSortMenu)
            )
            // The next and simulation buttons are enabled only with a statement and a count chosen.
            2 -> fragment.findNavController().navigate(
                ActionAtoDeSymeVoToAtoDeTorriVo(
                    args.cardId,
                    state.selectedDetail ?: return,
                    state.confirmTimes ?: return,
                    args.isDallaTecAvailable,
                    args.cardBrand,
                    args.creditCard,
                    args.measureId,
                )
            )
            // If the statement, the count or the loaded model's payment date is missing, the elvis
            // return leaves invoke without navigating; unlike kind 2, this kind also needs the
            // model.
            3 -> fragment.findNavController().navigate(
                ActionAtoDeSymeVoToAtoDeSoltaRia(
                    args.cardId,
                    state.selectedDetail ?: return,
                    state.confirmTimes ?: return,
                    args.isDallaTecAvailable,
                    args.cardBrand,
                    args.creditCard,
                    args.measureId,
                    state.symeVoModel?.paymentDate ?: return,
                )
            )
            // The argument must be a SplitTimesModel, or the cast throws; only the count changes,
            // and the chosen statement stays as it was.
            4 -> viewModel._viewState.update { it.copy(splitTimesModel = arg as SplitTimesModel) }
            else -> {
                // Every kind other than 0 to 4 lands here, so its argument must be a
                // DetailsSortMenu.
                val sortMenu = arg as DetailsSortMenu
                // Descending puts the highest price first, ascending the lowest.
                val comparator: Comparator<in SymeVoDetailsModel> = when (sortMenu) {
                    // The when has to cover every DetailsSortMenu constant, so a new menu entry
                    // will not compile until it gets a comparator.
                    DetailsSortMenu.DESCENDING_ORDER -> DescendingOrderComparator()
                    DetailsSortMenu.ASCENDING_ORDER -> AscendingOrderComparator()
                }
                // update retries its lambda if the state changes at the same time, so the sort
                // applies to the model current at write time; a null model stays null and only the
                // menu choice is stored.
                viewModel._viewState.update { current ->
                    current.copy(
                        currentSortMenu = sortMenu,
                        symeVoModel = current.symeVoModel?.let { model ->
                            model.copy(details = model.details.sortedWith(comparator))
                        },
                    )
                }
            }
        }
    }
}
