/*
 * Shows the generic non-cancelable error dialog for a CalvaNixFragment. The dialog holds the
 * stored error's message plus a browser link and a back-screen count given on each call.
 */
package calvanix

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class OtherErrorLambda(
    private val fragment: CalvaNixFragment,
    private val error: ErrorEntity
) : (String?, Int?) -> Unit {
    /**
     * Both arguments pass through unchanged, so a null reaches the dialog data as null.
     */
    override operator fun invoke(url: String?, value: Int?) {
        (fragment.viewModel.errorNavigator as ErrorDialogNavigator).showError(
            ErrorDialogType.Other(
                "TAG_REVO_ALL_SIMULATE_ERROR_OTHER",
                ErrorDialogData(
                    message = error.message,
                    cancelable = false,
                    browserLink = url,
                    numberOfBackScreen = value
                )
            )
        )
    }
}
