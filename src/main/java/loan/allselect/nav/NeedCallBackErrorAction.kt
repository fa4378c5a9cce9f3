/*
 * Shows a non-cancelable error dialog that carries the error's message. Kind 0 selects the
 * require-update dialog, and every other kind selects the unauthorized one. Each of the two dialog
 * types gets its own fixed tag string.
 */
package loan.allselect.nav

import app.error2.ErrorEntity
import jp.branovo.cr.loan.all.select.ui.LoanAllSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class NeedCallBackErrorAction(private val fragment: LoanAllSelectFragment, private val error: ErrorEntity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_LOAN_ALL_SELECT_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(
                            message = error.message,
                            cancelable = false
                        )
                    )
                )
            }
            else -> {
                // Any kind other than 0 lands here, negative values included, so every kind shows
                // one of the two dialogs.
                fragment.viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_LOAN_ALL_SELECT_ERROR_UNAUTHORIZED",
                        ErrorDialogData(
                            message = error.message,
                            cancelable = false
                        )
                    )
                )
            }
        }
    }
}
