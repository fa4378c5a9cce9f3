/*
 * Shows a callback-bearing error dialog through the payment view model's navigator. The dialog
 * reuses the message of the supplied error entity.
 */
package app.changepayment

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ChangePaymentErrorDialogRequestHandler(
    private val kind: Int,
    private val fragment: ChangePaymentFragment,
    private val errorThrowable: ErrorEntity,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 shows the require-update dialog. Every other value shows the unauthorized one.
        // Each variant uses its own tag.
        when (kind) {
            // The cast throws ClassCastException if the navigator is not an ErrorDialogNavigator.
            0 -> (fragment.paymentViewModel.navigator as ErrorDialogNavigator).showError(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    tag = "TAG_CHANGEPAYMENT_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(message = errorThrowable.message)
                )
            )

            else -> (fragment.paymentViewModel.navigator as ErrorDialogNavigator).showError(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    tag = "TAG_CHANGEPAYMENT_ERROR_UNAUTHORIZED",
                    data = ErrorDialogData(message = errorThrowable.message)
                )
            )
        }
    }
}
