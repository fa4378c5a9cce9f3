/*
 * Shows an error dialog for the bank account opening confirm fragment, using the message of the
 * held error. The which code picks the dialog type: 0 shows a require-update dialog and every
 * other value shows an unauthorized dialog. Both dialogs are built with cancelable set to false,
 * and each carries its own tag string. The which value and the error are fixed when the lambda is
 * built, so the same instance always shows the same dialog.
 */
package account.confirm

import dialog.DialogController
import app.error2.ErrorEntity
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType.NeedCallBack.RequireUpdate
import jp.branovo.cr.views.error.ErrorDialogType.NeedCallBack.Unauthorized
import kotlin.jvm.internal.Lambda

class BankAccountErrorLambda(
    val fragment: BankAccountOpeningConfirmFragment,
    val error: ErrorEntity,
    val which: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (which) {
            0 -> {
                val viewModel = fragment.viewModel
                val message = error.message
                val data = ErrorDialogData(message, cancelable = false)
                val update = RequireUpdate("TAG_BANK_ACCOUNT_OPENING_ERROR_REQUIRE_UPDATE", data)
                (viewModel.dialogEvents as DialogController).showError(update)
            }
            else -> {
                val viewModel = fragment.viewModel
                val message = error.message
                val data = ErrorDialogData(message, cancelable = false)
                val unauthorized = Unauthorized("TAG_BANK_ACCOUNT_OPENING_ERROR_UNAUTHORIZED", data)
                (viewModel.dialogEvents as DialogController).showError(unauthorized)
            }
        }
    }
}
