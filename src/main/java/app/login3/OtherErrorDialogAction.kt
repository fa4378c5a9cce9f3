/*
 * Shows a cancelable error dialog of type Other with the ErrorEntity's message, tagged
 * TAG_LOGIN_AUTH_ERROR_OTHER.
 */
package app.login3

import app.error2.ErrorEntity
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class OtherErrorDialogAction(
    val actionHandler: LoginAuthFragment, val backend: ErrorEntity
) : (String?, Int?) -> Unit {
    override fun invoke(
        linkUrl: String?, selector: Int?
    ) {
        // linkUrl, which may be null, becomes the browser link, and unlike the auth-error dialog
        // no browser text is set.
        actionHandler.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                "TAG_LOGIN_AUTH_ERROR_OTHER",
                ErrorDialogData(
                    message = backend.message,
                    cancelable = true,
                    browserLink = linkUrl
                )
            )
        )
    }
}
