/*
 * Shows a generic error dialog for the bank account opening confirm fragment when it is called
 * with an error code and a status code. The held error supplies the message. The two arguments
 * fill the dialog data's browserLink and numberOfBackScreen fields, and either one may be null.
 */
package account.confirm

import dialog.DialogController
import app.error2.ErrorEntity
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

class OtherErrorLambda(
    val fragment: BankAccountOpeningConfirmFragment,
    val error: ErrorEntity
) : Lambda<Unit>(2), Function2<String?, Int?, Unit> {

    override fun invoke(errorCode: String?, statusCode: Int?) {
        val viewModel = fragment.viewModel
        val other = ErrorDialogType.Other(
            "TAG_BANK_ACCOUNT_OPENING_ERROR_OTHER",
            ErrorDialogData(error.message, cancelable = false, browserLink = errorCode, numberOfBackScreen = statusCode)
        )
        (viewModel.dialogEvents as DialogController).showError(other)
    }
}
