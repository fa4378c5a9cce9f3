/*
 * Handles the ObtaRo screen's button clicks as a one-argument View callback chosen by kind. Kind 0
 * leads to the confirm destination, and any other value leads to simulation. Each branch first
 * launches an analytics event on the view lifecycle scope. It then reads the view model state once
 * and, only when obtaRoModel is non-null, builds directions from the fragment's args plus the
 * selected model and navigates. The clicked View is not used.
 */
package app.revo.allselect

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.analytics.AtodeRevoAllSimulationEvent
import app.analytics.CardIdEntry
import app.analytics.RevoAllNextTapEvent

internal class RevoSelectClickLambda(val fragment: ObtaRoFragment, val kind: Int) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // launch returns at once, so navigation below does not wait for logging; the
                // coroutine is tied to the view's lifecycle.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = RevoAllNextTapEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                val selectModel = fragment.viewModel.state.value.obtaRoModel
                // With no selected model, the click only logs the event and stays on this screen.
                if (selectModel != null) {
                    // Confirm receives the amount and detail count as strings; for example,
                    // paymentAmount 12000 with 3 details becomes "12000" and "3".
                    val action = ObtaRoToConfirmAction(
                        fragment.args.cardId,
                        fragment.args.isDallaTecAvailable,
                        fragment.args.cardBrand,
                        fragment.args.creditCard,
                        fragment.args.measureId,
                        selectModel.paymentAmount.toString(),
                        selectModel.details.size.toString(),
                    )
                    fragment.findNavController().navigate(action)
                }
            }
            else -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = AtodeRevoAllSimulationEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                val selectModel = fragment.viewModel.state.value.obtaRoModel
                if (selectModel != null) {
                    // Simulation keeps paymentAmount as an Int, still turns the detail count into
                    // a string, and adds the model's paymentDate.
                    val action = ObtaRoToSimulateAction(
                        fragment.args.cardId,
                        fragment.args.isDallaTecAvailable,
                        fragment.args.cardBrand,
                        fragment.args.creditCard,
                        fragment.args.measureId,
                        selectModel.paymentAmount,
                        selectModel.details.size.toString(),
                        selectModel.paymentDate,
                    )
                    fragment.findNavController().navigate(action)
                }
            }
        }
    }
}
