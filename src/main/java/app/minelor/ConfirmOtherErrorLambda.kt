package app.minelor

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Shows the generic error dialog, passing the status code and reason through unchanged, null
 * included.
 */
internal class ConfirmOtherErrorLambda(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val error: ErrorEntity,
) : (String?, Int?) -> Any {
    /**
     * Not cancelable, so the dialog stays until a button closes it.
     */
    override fun invoke(statusCode: String?, reason: Int?): Any {
        (fragment.viewModel.navigator as ErrorDialogNavigator).showErrorDialog(
            ErrorDialogType.Other(
                "TAG_APP_DE_SPLIT_REVO_CONFIRM_ERROR_OTHER",
                ErrorDialogData(
                    message = error.message,
                    isCancelable = false,
                    statusCode = statusCode,
                    reason = reason,
                ),
            ),
        )
        // Returns Unit to satisfy the declared Any return type.
        return Unit
    }
}
