/*
 * Bundles the gift exchange info screen's small callbacks into one Function0. Depending on kind,
 * it dismisses through the navigator, navigates up, leaves the screen in a way that depends on
 * where the screen was opened from, reloads the item in the view model's scope, or builds Koin
 * parameters from the fragment arguments.
 */
package mirerex.exchange.nav

import androidx.lifecycle.viewModelScope
import org.koin.core.parameter.parametersOf
import app.common2.NavigationUtils
import navigation.GiftDetailDismisser
import mirerex.exchange.LoadMireRexItemContinuation
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections

class GiftExchangeInfoAction(
    val fragment: MireRexExchangeInfoFragment,
    val kind: Int
) : Function0<Any> {
    // kind selects which of the fragment's actions this instance runs
    override fun invoke(): Any {
        // Any kind above 3 returns the card id and gift id as Koin parameters, in that order,
        // instead of Unit.
        when (kind) {
            // Casts the navigator to GiftDetailDismisser, so a navigator of another type throws
            // here.
            0 -> {
                (fragment.exchangeViewModel.navigator as GiftDetailDismisser).dismiss()
                return Unit
            }
            1 -> {
                NavigationUtils.findNavController(fragment).navigateUp()
                return Unit
            }
            2 -> {
                // When opened from POINT_TOP the screen simply goes back; from any other origin it
                // follows a fixed navigation action instead.
                if (fragment.args.fromType == MireRexExchangeInfoFragmentFromType.POINT_TOP) {
                    NavigationUtils.findNavController(fragment).navigateUp()
                } else {
                    val payload = ActionOnlyNavDirections(2131296406)
                    NavigationUtils.findNavController(fragment).navigate(payload)
                }
                return Unit
            }
            3 -> {
                val viewModel = fragment.exchangeViewModel
                // The reload runs in viewModelScope, so it is not tied to the fragment's view and
                // is cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    LoadMireRexItemContinuation(viewModel).invoke()
                }
                return Unit
            }
            else -> return parametersOf(fragment.args.cardId, fragment.args.giftId)
        }
    }
}
