package app.minelor

import androidx.navigation.fragment.findNavController
import app.common2.Base64Table
import app.common2.ConnectionLostEvent
import app.error.dialog.ErrorDialogNavigator
import app.payment.flow.BorrowingAvailable
import app.payment.flow.BorrowingFailed
import app.payment.flow.Effect
import app.payment.flow.ExecuteAppDeQuareVelFailed
import app.payment.flow.Idle
import app.payment.flow.LogoutFailed
import app.payment.flow.PaymentSelectViewModel
import app.ui.navigation.navigateSafely
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment

internal class ConfirmEventCollector(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val viewModel: PaymentSelectViewModel,
) : suspend (Effect) -> Unit {
    /**
     * Only the five listed effects are handled; any other Effect is ignored with no action.
     */
    override suspend fun invoke(event: Effect) {
        if (event is BorrowingAvailable) {
            // The post happens before navigation, while the fragment is still the current
            // destination.
            Base64Table.post(fragment, ConnectionLostEvent)
            // Argument order must match the ConfirmToCompleteAction constructor; all values but
            // the borrowing flag come from this screen's nav args.
            val action = ConfirmToCompleteAction(
                fragment.args.cardId,
                fragment.args.yearMonth,
                fragment.args.measureId,
                fragment.args.desiredChangeAmount,
                fragment.args.paymentMethodModel,
                fragment.args.splitTimes,
                event.isBorrowingAvailable,
                fragment.args.cardBrand,
            )
            // navigateSafely is used rather than navigate.
            fragment.findNavController().navigateSafely(action)
        } else if (event is LogoutFailed) {
            val error = (event as LogoutFailed).errorEntity
            AppDeQuareVelConfirmFragment.showError(fragment, error)
        } else if (event is Idle) {
            // An Idle effect is handled as a lost connection and shows the no-network dialog.
            val navigator = viewModel.navigator as ErrorDialogNavigator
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
