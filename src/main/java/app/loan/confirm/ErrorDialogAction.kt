/*
 * Shows a non-cancelable error dialog through the view model's navigator, carrying the error
 * entity's message. The kind given at construction picks the dialog type and its tag, so one class
 * serves both the update and the session error cases.
 */
package app.loan.confirm

import app.error2.ErrorEntity
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogAction(
    private val fragment: LoanAllConfirmFragment,
    private val throwable: ErrorEntity,
    private val kind: Int
) {

    // kind 0 asks for an app update, any other kind reports an unauthorized session
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Each branch uses its own tag, so handlers keyed by tag can tell the two dialogs
                // apart. cancelable = false means the user cannot dismiss either one without
                // acting on it.
                fragment.viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_LOAN_ALL_CONFIRM_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(
                            throwable.message,
                            cancelable = false
                        )
                    )
                )
            }

            else -> {
                fragment.viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_LOAN_ALL_CONFIRM_ERROR_UNAUTHORIZED",
                        ErrorDialogData(
                            throwable.message,
                            cancelable = false
                        )
                    )
                )
            }
        }
    }
}
