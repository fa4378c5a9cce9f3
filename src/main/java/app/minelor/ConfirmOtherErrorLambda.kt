package app.minelor

import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Shows the generic error dialog, passing the browser link and the number of screens to go back
 * through unchanged, null included.
 */
internal class ConfirmOtherErrorLambda(
    private val fragment: AppDeQuareVelConfirmFragment,
    private val error: ErrorEntity,
) : (String?, Int?) -> Any {
    /**
     * Not cancelable, so the dialog stays until a button closes it.
     */
    override fun invoke(browserLink: String?, numberOfBackScreen: Int?): Any {
        fragment.viewModel.navigator.showError(
            ErrorDialogType.Other(
                "TAG_APP_DE_SPLIT_REVO_CONFIRM_ERROR_OTHER",
                ErrorDialogData(
                    message = error.message,
                    cancelable = false,
                    browserLink = browserLink,
                    numberOfBackScreen = numberOfBackScreen,
                ),
            ),
        )
        // Returns Unit to satisfy the declared Any return type.
        return Unit
    }
}
