/*
 * Shows the simulate screen's generic error dialog, carrying the captured error's message and
 * marked non-cancelable.
 */
package app.revo.simulate

import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class OtherErrorHandler(
    private val fragment: RevoSelectSimulateFragment,
    private val error: ErrorEntity
) : (String?, Int?) -> Unit {
    /**
     * errorCode becomes the dialog's browser link and errorHeaderCode its number of back screens;
     * either may be null and is passed through as is.
     */
    override fun invoke(errorCode: String?, errorHeaderCode: Int?) {
        val viewModel = fragment.viewModel
        val other = ErrorDialogType.Other(
            "TAG_REVO_SELECT_SIMULATE_ERROR_OTHER",
            ErrorDialogData(
                message = error.message,
                cancelable = false,
                browserLink = errorCode,
                numberOfBackScreen = errorHeaderCode,
            ),
        )
        viewModel.navigator.showError(other)
    }
}
