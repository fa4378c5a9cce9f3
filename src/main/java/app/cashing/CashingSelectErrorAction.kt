/*
 * Shows a non-cancelable cashing-select error dialog through the view model's error navigator,
 * using the error entity's message, with the dialog kind chosen by the integer given at
 * construction.
 */
package app.cashing

import app.error2.ErrorEntity
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class CashingSelectErrorAction(
    val fragment: CashingSelectFragment,
    val error: ErrorEntity,
    val errorType: Int
) : () -> Unit {

    override operator fun invoke() {
        // errorType 0 gives the require-update dialog; every other value, negatives included,
        // falls through to the unauthorized dialog, and each dialog carries its own fixed tag
        // string.
        when (errorType) {
            0 -> {
                val errorDialogData = ErrorDialogData(error.message, cancelable = false)
                val errorDialogType = ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_CASHING_SELECT_ERROR_REQUIRE_UPDATE",
                    errorDialogData
                )
                fragment.cashingViewModel.errorNavigator.showError(errorDialogType)
            }
            else -> {
                val errorDialogData = ErrorDialogData(error.message, cancelable = false)
                val errorDialogType = ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_CASHING_SELECT_ERROR_UNAUTHORIZED",
                    errorDialogData
                )
                fragment.cashingViewModel.errorNavigator.showError(errorDialogType)
            }
        }
    }
}
