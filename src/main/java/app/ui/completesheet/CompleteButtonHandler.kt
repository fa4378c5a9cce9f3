/*
 * Click listener for the complete sheet's button, whose target is fixed by the `branch` value
 * given at construction. The first two branches only navigate. Any other value logs an analytics
 * event and navigates to the agreement, passing along values taken from the sheet's own arguments.
 */
package app.ui.completesheet

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.RevoSelectDallaTecTapEvent
import jp.branovo.cr.revo.select.complete.RevoSelectCompleteBottomSheetDialogFragment
import kotlinx.coroutines.launch
import jp.branovo.cr.R

internal class CompleteButtonHandler(
    private val fragment: RevoSelectCompleteBottomSheetDialogFragment,
    private val branch: Int
) : (View) -> Unit {
    // 0: card service list, 1: menu, otherwise: log the DallaTec tap and open the agreement
    override fun invoke(view: View) {
        when (branch) {
            0 -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_a_to_de_revo_select_complete_to_card_service_list))
            1 -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_a_to_de_revo_select_complete_to_menu))
            else -> {
                // `launch` returns without waiting, so the navigation below does not wait for
                // logging to finish. The job is cancelled if the view lifecycle ends first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Inside `with`, the event is the receiver, so `params` is looked up on the
                    // event first.
                    with(RevoSelectDallaTecTapEvent(CardIdEntry(fragment.args.cardId))) { fragment.analytics.value.logEvent(this, params) }
                }
                // Only four of the sheet's arguments are passed on; `isDallaTecAvailable` and
                // `revoSelectConfirmModel` are dropped.
                fragment.findNavController().navigate(
                    ActionAtoDeRevoSelectCompleteToDallaTecAgreement(fragment.args.cardId, fragment.args.cardBrand, fragment.args.creditCard, fragment.args.measureId)
                )
            }
        }
    }
}
