/*
 * Builds a deferred action that, when invoked, casts the fragment's view model navigator to
 * ErrorDialogNavigator and shows an error dialog carrying the error's message. A kind of 0 selects
 * the require-update dialog with its own tag, and any other value selects the unauthorized dialog.
 */
package app.brironix.ui

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class BriroNixErrorAction(
    private val fragment: BriroNixSelectFragment,
    private val error: ErrorEntity,
    private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only 0 is matched explicitly, so any other kind, such as 1 or -5, falls through to the
        // unauthorized dialog.
        when (kind) {
            0 -> (
                    fragment.briroNixViewModel.navigator as ErrorDialogNavigator).showError(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_LOAN_SELECT_SELECT_ERROR_REQUIRE_UPDATE",
                    ErrorDialogData(message = error.message)
                )
            )
            else -> (
                    fragment.briroNixViewModel.navigator as ErrorDialogNavigator).showError(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_LOAN_SELECT_SELECT_ERROR_UNAUTHORIZED",
                    ErrorDialogData(message = error.message)
                )
            )
        }
    }
}
