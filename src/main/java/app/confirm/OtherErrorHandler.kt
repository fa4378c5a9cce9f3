/*
 * Shows a generic non-cancelable error dialog with the stored error message, built at invoke time
 * from an optional link and number. The first argument becomes browserLink and the second becomes
 * numberOfBackScreen; either may be null and is passed through unchanged.
 */
package app.confirm

import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class OtherErrorHandler(
    private val fragment: RevoSelectConfirmFragment,
    private val error: ErrorEntity
) : (String?, Int?) -> Unit {
    override fun invoke(deepLink: String?, deepLinkButtonName: Int?) {
        fragment.confirmViewModel.showError(
            ErrorDialogType.Other(
                "TAG_REVO_SELECT_CONFIRM_ERROR_OTHER",
                ErrorDialogData(
                    message = error.message,
                    cancelable = false,
                    browserLink = deepLink,
                    numberOfBackScreen = deepLinkButtonName
                )
            )
        )
    }
}
