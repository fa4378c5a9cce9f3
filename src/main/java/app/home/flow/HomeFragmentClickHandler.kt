/*
 * Handles a view click for the home fragment, with mode choosing between two behaviours. Mode 0
 * opens the point screen, while every other mode branches on the model's renleLixStatus and
 * navigates with either entry arguments or PUP top arguments. Each acting branch first launches an
 * analytics logger in the fragment's view lifecycle scope, then carries on without waiting for it.
 * Navigation reads the current card and measure id from the view model's state.
 */
package app.home.flow

import request.RequestHelper
import android.view.View
import app.benefit.PointInfoModel
import app.cardaction.args.ActionTopToRenleLixArgs
import app.cardaction.args.ActionTopToPupTopArgs
import app.transition.model.RenleLixStatus
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.top.top.home.ui.HomeFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class PointClickListener(
    private val pointInfoModel: PointInfoModel?,
    private val fragment: HomeFragment,
    private val mode: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // A null model or canAccessPointTop of false makes the click do nothing, not even
                // a log.
                if (pointInfoModel != null && pointInfoModel.canAccessPointTop) {
                    // Logging runs in its own coroutine tied to the view's lifecycle, so
                    // openPointScreen below runs without waiting for it.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { HomeFragmentCardBlock(fragment).invoke() }
                    fragment.viewModel.openPointScreen()
                }
            }
            else -> when (pointInfoModel?.renleLixStatus) {
                // A null pointInfoModel gives a null status, which falls to the empty else branch
                // like any other status.
                RenleLixStatus.NOT_ENTERED -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { RenleLixOpenLogger(fragment)() }
                    // Opens the PUP screen for the selected card, coming from the top screen.
                    val viewModel = fragment.viewModel
                    val stateFlow = viewModel.state
                    val selectedCard = stateFlow.value.cardViewState.findCurrentCard()
                    // Without a current card or its brand no navigation happens, although the open
                    // event above has already been launched.
                    if (selectedCard != null) {
                        val creditCard = selectedCard.toCreditCard
                        // The current card is looked up a second time here, and the brand comes
                        // from that second lookup.
                        val brand = stateFlow.value.cardViewState.findCurrentCard()?.cardBrand
                        if (brand != null) {
                            val contractId = stateFlow.value.currentMeasureId
                            val args = ActionTopToRenleLixArgs(creditCard, brand, contractId, PupTopFragmentFromType.TOP)
                            // If navController is null the navigate call is skipped, so the click
                            // only logs.
                            RequestHelper.navController?.navigate(args)
                        }
                    }
                }
                // Same flow as NOT_ENTERED but navigates with PUP top arguments instead of entry
                // arguments.
                RenleLixStatus.ENTERED -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch { PupTopOpenLogger(fragment)() }
                    // Opens the PUP screen for the selected card, coming from the top screen.
                    val viewModel = fragment.viewModel
                    val stateFlow = viewModel.state
                    val selectedCard = stateFlow.value.cardViewState.findCurrentCard()
                    if (selectedCard != null) {
                        val creditCard = selectedCard.toCreditCard
                        val brand = stateFlow.value.cardViewState.findCurrentCard()?.cardBrand
                        if (brand != null) {
                            val contractId = stateFlow.value.currentMeasureId
                            val args = ActionTopToPupTopArgs(creditCard, brand, contractId, PupTopFragmentFromType.TOP)
                            RequestHelper.navController?.navigate(args)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
