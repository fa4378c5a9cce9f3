/*
 * Shows the generic "other" error dialog through the payment view model's navigator. It combines
 * the stored error's message with the two values passed at call time.
 */
package app.changepayment

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ChangePaymentOtherErrorHandler(
    private val fragment: ChangePaymentFragment,
    private val throwable: ErrorEntity,
) : (String, Int?) -> Unit {
    /**
     * The title argument becomes the dialog's browserLink and code becomes numberOfBackScreen. A
     * null code is passed through unchanged.
     */
    override fun invoke(title: String, code: Int?) {
        (fragment.paymentViewModel.navigator as ErrorDialogNavigator).showError(
            ErrorDialogType.Other(
                tag = "TAG_CHANGEPAYMENT_ERROR_OTHER",
                data = ErrorDialogData(
                    message = throwable.message,
                    browserLink = title,
                    numberOfBackScreen = code
                )
            )
        )
    }
}
