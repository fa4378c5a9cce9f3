/*
 * Runs one of several fragment actions through a single (Any?) -> Unit shape, where the caseIndex
 * given at construction fixes for each instance which branch of invoke runs. Branches 0 to 2
 * ignore the argument and work from the fragment's view models, analytics tracker and nav
 * controller. The remaining branches cast the argument to the type their target expects and throw
 * if it has another type. Analytics events are launched on the view lifecycle scope and are
 * cancelled with that view, while navigation happens at once in the same call without waiting for
 * the log.
 */
package app.pup2

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.CardServiceDetailEvent
import app.analytics.VelleRixDetailEvent
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.pup.top.ui.PupTopFragment
import kotlinx.coroutines.launch

/**
 * Callbacks of [PupTopFragment]; [caseIndex] selects which one runs.
 */
class PupTopCallback(private val fragment: PupTopFragment, private val caseIndex: Int) :
    (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (caseIndex) {

            0 -> fragment.navigateFromType()

            1 -> {
                // The launch returns at once, so the navigation below runs before the event is
                // logged, not after.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = CardServiceDetailEvent(CardIdEntry(fragment.viewModel.creditCard.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                val directions = PupHolder.instance.navToNavigationCardService()
                fragment.findNavController().navigate(directions)
            }

            2 -> {
                // Reads a snapshot of the current UI state, so a state change after this call does
                // not affect the decision.
                val currentState = fragment.mainViewModel.uiState.value
                // When the point rate is unavailable or pupTopModel is null, nothing happens: no
                // event is logged and no navigation occurs.
                if (currentState.isPointRateAvailable) {
                    currentState.pupTopModel?.let { model ->
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            val event = VelleRixDetailEvent(
                                CardIdEntry(fragment.viewModel.creditCard.cardId)
                            )
                            fragment.analyticsTracker.logEvent(event, event.params)
                        }
                        val directions = PupHolder.instance
                            .navToNavigationPointRateBreakDown(model)
                        fragment.findNavController().navigate(directions)
                    }
                }
            }

            3 -> fragment.mainViewModel.processEvent(asBroadCastEvent(value))

            // Pops only for the tag used by PupTopEventHandler's Idle dialog; the Done dialog's
            // different tag and any other string do nothing.
            4 -> if ((value as String) == "TAG_PUP_TOP_ERROR_BANK_MAINTENANCE") fragment
                .findNavController().popBackStack()

            // Index 5 and every index not matched above pass false; only index 6 passes true.
            5 -> fragment.mainViewModel.onTellaDor(
                value as TellaDorInfo,
                false
            )

            6 -> fragment.mainViewModel.onTellaDor(
                value as TellaDorInfo,
                true
            )

            else -> fragment.mainViewModel.onTellaDor(
                value as TellaDorInfo,
                false
            )
        }
    }

    private fun asBroadCastEvent(value: Any?): BroadCastEvent {
        return value as BroadCastEvent
    }
}
