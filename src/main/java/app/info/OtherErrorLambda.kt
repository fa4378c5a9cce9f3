/*
 * Shows the Other error dialog with the ErrorEntity's message, forwarding the two call arguments
 * into the dialog data unchanged.
 */
package app.info

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.appdesplitrevo.info.ui.AppDeQuareVelInfoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/** ErrorEntity→ErrorDialogType.Other のマッピング */
class OtherErrorLambda(private val fragment: AppDeQuareVelInfoFragment, private val error: ErrorEntity) : (String?, Int?) -> Unit {
    /**
     * The first argument becomes browserLink and the second becomes numberOfBackScreen, with null
     * passed through as is. The navigator must implement ErrorDialogNavigator, or the cast throws.
     */
    override fun invoke(title: String?, closeButton: Int?) {
        (fragment.viewModel.navigator as ErrorDialogNavigator).showError(
            ErrorDialogType.Other(
                tag = "TAG_APP_DE_SPLIT_REVO_INFO_ERROR_OTHER",
                data = ErrorDialogData(
                    message = error.message,
                    cancelable = false,
                    browserLink = title,
                    numberOfBackScreen = closeButton,
                ),
            )
        )
    }
}
