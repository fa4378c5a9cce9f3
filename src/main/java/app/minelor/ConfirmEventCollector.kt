/*
 * Reacts to each one-off effect from the payment view model on the confirm screen. A
 * BorrowingAvailable effect sends a local reload broadcast and then navigates to the completion
 * screen, using the fragment's arguments plus the effect's borrowing flag. The three failure
 * effects pass their error entity to the fragment's showError, and Idle shows the no-network
 * error. Effects of any other type are ignored.
 */
package app.minelor

import request.EventBusPoster
import androidx.navigation.fragment.findNavController
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common2.ConnectionLostEvent
import jp.branovo.cr.R
import app.payment.flow.BorrowingAvailable
import app.payment.flow.BorrowingFailed
import app.payment.flow.Effect
import app.payment.flow.ExecuteAppDeQuareVelFailed
import app.payment.flow.Idle
import app.payment.flow.LogoutFailed
import app.payment.flow.PaymentSelectViewModel
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment

internal class ConfirmEventCollector(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val viewModel: PaymentSelectViewModel,
) : suspend (Effect) -> Unit {
    override suspend fun invoke(event: Effect) {
        if (event is BorrowingAvailable) {
            // The post happens before navigation, while the fragment is still the current
            // destination.
            // The action must equal the filter of the reload receivers, or no receiver sees it.
            LocalBroadcastManager.getInstance(fragment.requireContext().applicationContext).sendBroadcast(
                Intent(fragment.getString(R.string.reload_broadcast))
                    .putExtra("RELOAD_BROADCAST_KEY", ConnectionLostEvent.instance)
            )
            // The arguments are positional, so their order must match the
            // AppDeQuareVelConfirmToComplete constructor; only the borrowing flag comes from the
            // effect.
            val action = AppDeQuareVelConfirmToComplete(
                fragment.args.cardId,
                fragment.args.yearMonth,
                fragment.args.measureId,
                fragment.args.desiredChangeAmount,
                fragment.args.paymentMethodModel,
                fragment.args.splitCount,
                event.isBorrowingAvailable,
                fragment.args.cardBrand,
            )
            EventBusPoster.navigate(fragment.findNavController(), action)
        } else if (event is LogoutFailed) {
            // The cast repeats the smart cast from the is check and cannot fail.
            val error = (event as LogoutFailed).errorEntity
            AppDeQuareVelConfirmFragment.showError(fragment, error)
        } else if (event is Idle) {
            val navigator = viewModel.navigator
            // Idle carries no error entity, so only the generic no-network dialog is shown.
            navigator.showNoNetworkError()
        } else if (event is BorrowingFailed) {
            val error2 = (event as BorrowingFailed).errorEntity
            AppDeQuareVelConfirmFragment.showError(fragment, error2)
        } else if (event is ExecuteAppDeQuareVelFailed) {
            val error3 = (event as ExecuteAppDeQuareVelFailed).errorEntity
            AppDeQuareVelConfirmFragment.showError(fragment, error3)
        }
    }
}
