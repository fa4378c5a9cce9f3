/*
 * Sends an error to the view model's navigator as a non-cancelable dialog that needs a callback,
 * carrying only the error's message and a fixed tag for each dialog type.
 */
package app.minelor

import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Shows the require-update dialog for kind 0 and the unauthorized dialog for any other kind.
 */
internal class ConfirmErrorCallback(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val error: ErrorEntity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0, negatives included, takes the unauthorized branch.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_APP_DE_SPLIT_REVO_CONFIRM_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(message = error.message, cancelable = false),
                    ),
                )
            }
            else -> {
                fragment.viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_APP_DE_SPLIT_REVO_CONFIRM_ERROR_UNAUTHORIZED",
                        ErrorDialogData(message = error.message, cancelable = false),
                    ),
                )
            }
        }
        // Both branches yield Unit; the callback has no meaningful result.
        return Unit
    }
}
