/*
 * Runs one of four no-argument actions for the gift history screen, chosen by branch. It dismisses
 * loading through the navigator, navigates up, reloads the history, or builds the screen's
 * parameters from its arguments.
 */
package app.gift.exchange

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import collections.ArrayLists
import common.NavControllers
import gifthistory.LoadGiftHistoryTask
import navigation.GiftDetailDismisser
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import parameters.ParametersHolder

/**
 * Callbacks of the digital gift history screen; [branch] selects which one runs.
 */
class MireRexHistoryAction(
    val fragment: MireRexHistoryFragment,
    val branch: Int,
) : () -> Any {
    override fun invoke(): Any {
        val fragment = fragment
        when (branch) {
            0 -> {
                (fragment.giftHistoryViewModel.navigator as GiftDetailDismisser).dismissLoading()
                return Unit
            }
            1 -> {
                NavControllers.findNavController(fragment).navigateUp()
                return Unit
            }
            2 -> {
                val vm = fragment.giftHistoryViewModel
                // The reload is launched in the view model scope, so it is not tied to the
                // fragment's view lifecycle.
                vm.viewModelScope.launch(block = LoadGiftHistoryTask(vm, null))
                return Unit
            }
            else -> {
                // Any branch other than 0 to 2 returns a ParametersHolder whose single element is
                // the args' parameter. The other branches return Unit.
                return ParametersHolder(
                    ArrayLists.listOf(arrayOf<Any?>((fragment.args.value as MireRexHistoryArgs).parameter))
                )
            }
        }
    }
}
