/*
 * A one-argument click handler chosen by clickInteger. Case 0 opens the sort menu, and case 1 logs
 * a confirmation tap, then goes to the confirm screen. Case 2 logs a simulation tap, then goes to
 * the simulate screen. Any other value treats its argument as the chosen sort menu and writes the
 * re-sorted details back into the view model state.
 */
package app.revo

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.revo.select.FirstSortOrderComparator
import app.revo.select.SecondSortOrderComparator
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ViewClickListenerAction(
    private val fragment: RevoSelectSelectFragment,
    private val clickInteger: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = fragment
        when (clickInteger) {
            0 -> {
                val sortMenu = view.viewModel.state.value.currentSortMenu
                // Passes the current sort choice and a fixed tag to the sort-menu destination.
                view.findNavController().navigate(RevoSelectToSortMenuAction("TAG_REVO_SELECT_SORT", sortMenu))
            }
            1 -> {
                // Logging is launched in the view lifecycle scope, so it is cancelled with the
                // view. The navigation below does not wait for it.
                view.viewLifecycleOwner.lifecycleScope.launch { LoadPageCoroutine(view).invoke(this) }
                val selectedDetails = view.viewModel.state.value.selectedDetails
                // Without a selection nothing navigates, but the event is still launched.
                if (selectedDetails != null) {
                    view.findNavController().navigate(
                        RevoSelectSelectToConfirmAction(
                            view.args.cardId,
                            selectedDetails,
                            view.args.isDallaTecAvailable,
                            view.args.cardBrand,
                            view.args.creditCard,
                            view.args.measureId
                        )
                    )
                }
            }
            2 -> {
                view.viewLifecycleOwner.lifecycleScope.launch { RefreshPageCoroutine(view).invoke(this) }
                val state = view.viewModel.state.value
                val model = state.revoSelectSelectModel
                // Navigation needs both a loaded model, for its payment date, and a selection. If
                // either is null, only the event is launched.
                if (model != null) {
                    val selectedDetails = state.selectedDetails
                    if (selectedDetails != null) {
                        view.findNavController().navigate(
                            RevoSelectSelectToSimulateAction(
                                view.args.cardId,
                                selectedDetails,
                                view.args.isDallaTecAvailable,
                                view.args.cardBrand,
                                view.args.creditCard,
                                view.args.measureId,
                                model.paymentDate
                            )
                        )
                    }
                }
            }
            else -> {
                // The argument must be a DetailsSortMenu, or the cast throws ClassCastException.
                // Ordinals 0 and 1 pick the two comparators, and any other ordinal throws.
                val sortMenu = p1 as DetailsSortMenu
                val viewModel = view.viewModel
                val model = viewModel.state.value.revoSelectSelectModel
                if (model != null) {
                    val sortedDetails = when (sortMenu.ordinal) {
                        0 -> model.details.sortedWith(FirstSortOrderComparator())
                        1 -> model.details.sortedWith(SecondSortOrderComparator())
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val mutableState = viewModel.mutableState
                    // Retries until the state was not replaced in between
                    do {
                        val current = mutableState.value
                        // The sorted list is computed once, before the loop, and copied onto
                        // whichever model is latest on each try. If that model is null, it stays
                        // null, but currentSortMenu is still updated.
                        val latestModel = viewModel.state.value.revoSelectSelectModel
                    } while (!mutableState.compareAndSet(
                            current,
                            current.copy(
                                revoSelectSelectModel = latestModel?.copy(details = sortedDetails),
                                currentSortMenu = sortMenu
                            )
                        )
                    )
                }
            }
        }
    }
}
