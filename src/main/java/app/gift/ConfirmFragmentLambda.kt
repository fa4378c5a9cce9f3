/*
 * Runs one of several confirm screen actions chosen by kind: closing through the navigator,
 * leaving for the screen that opened it, popping the back stack, reloading, or starting the
 * exchange. Kinds 0 to 4 return Unit; any other kind returns the parameters built from the
 * navigation args.
 */
package app.gift

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.common2.EventPayload
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import navigation.GiftDetailDismisser

// Callbacks of the confirm screen, selected by kind; the last kind yields the view model parameters.
class ConfirmFragmentLambda(
    val fragment: MireRexExchangeConfirmFragment,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (fragment.exchangeViewModel.navigator as GiftDetailDismisser).close()
                return Unit
            }
            1 -> {
                // GIFT_HISTORY maps to no action, so nothing is navigated for it; each of the two
                // other origins uses its own action id.
                val directions = when (fragment.args.fromType) {
                    MireRexExchangedDetailFragmentFromType.GIFT_HISTORY -> null
                    MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM -> ActionOnlyNavDirections(2131296401)
                    MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST -> ActionOnlyNavDirections(2131296402)
                }
                if (directions != null) {
                    fragment.findNavController().navigate(directions)
                }
                return Unit
            }
            2 -> {
                fragment.findNavController().popBackStack()
                return Unit
            }
            3 -> {
                fragment.exchangeViewModel.load()
                return Unit
            }
            4 -> {
                val item = fragment.exchangeViewModel.uiState.value.item
                // onExchangeStarted is launched only when the current item and its giftId are
                // present; the pop and the exchange below run either way, in that order.
                if (item != null && item.giftId != null) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.onExchangeStarted()
                    }
                }
                fragment.findNavController().popBackStack()
                fragment.exchangeViewModel.exchange()
                return Unit
            }
            else -> {
                // Reached for every kind above 4 or below 0, so such a kind returns parameters
                // instead of Unit.
                return EventPayload.parametersOf(fragment.args.cardId, fragment.args.giftId, fragment.args.exchangeInfo)
            }
        }
    }
}
