/*
 * Runs one of six screen actions, chosen by caseIndex, behind a single one-argument function type.
 * Indexes 0 to 2 log an analytics event for the card and open a help dialog. Index 3 logs an event
 * and navigates to the service detail screen. Index 4 stores a selected split-times model in the
 * shared state, and any other index stores a payment method there.
 */
package app.flow.bind

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics.AppDeQuareVelAvailableAmountEvent
import app.analytics.AppDeQuareVelDesiredChangeAmountEvent
import app.analytics.CardIdEntry
import app.analytics.CardSelectServiceDetailEvent
import app.analytics.CardSelectSimulateEvent
import jp.branovo.cr.appdesplitrevo.R
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.split.select.model.SplitTimesModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One instance is built per action. The argument type that invoke expects depends on caseIndex, so
 * passing a mismatched argument fails at the cast.
 */
class SelectOptionClickListener(
    val fragment: AppDeQuareVelSelectFragment,
    val caseIndex: Int // selects which of the screen's actions this listener runs
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0 to 3 only check that p1 is a View and throw ClassCastException
                // otherwise; the view itself is never used.
                p1 as View
                // Logging runs in a coroutine tied to the view lifecycle. The dialog call below
                // does not wait for it, and the logging is cancelled if the view is destroyed
                // first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = AppDeQuareVelAvailableAmountEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                fragment.sharedViewModel.navigator.showHelpDialog(
                    arrayOf(fragment.getString(R.string.app_de_split_revo_select_help_available_amount))
                )
            }
            1 -> {
                p1 as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = AppDeQuareVelDesiredChangeAmountEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                fragment.sharedViewModel.navigator.showHelpDialog(
                    arrayOf(fragment.getString(R.string.app_de_split_revo_select_help_input_amount))
                )
            }
            2 -> {
                p1 as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = CardSelectSimulateEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                // The simulation help passes three messages at once, in the order total amount,
                // desired change amount, request amount.
                fragment.sharedViewModel.navigator.showHelpDialog(
                    arrayOf(
                        fragment.getString(R.string.app_de_split_revo_select_help_total_amount),
                        fragment.getString(R.string.app_de_split_revo_select_help_desired_change_amount),
                        fragment.getString(R.string.app_de_split_revo_select_help_request_amount)
                    )
                )
            }
            3 -> {
                p1 as View
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = CardSelectServiceDetailEvent(CardIdEntry(fragment.args.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                fragment.findNavController().navigate(NavGraphDirections.actionServiceDetail())
            }
            4 -> {
                val times = p1 as SplitTimesModel

                // update replaces the shared state through copy, so only splitTimesModel changes
                // and every other field keeps its current value.
                fragment.sharedViewModel.uiState.update { it.copy(splitTimesModel = times) }
            }
            else -> {
                val paymentMethod = p1 as PaymentMethodModel

                fragment.sharedViewModel.uiState.update { it.copy(paymentMethodModel = paymentMethod) }
            }
        }
    }
}
