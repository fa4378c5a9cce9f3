/*
 * Shows a non-cancelable error dialog for a CalvaNixFragment. The dialog carries the stored
 * error's message and goes through the navigator held by the fragment's view model.
 */
package calvanix

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.revo.all.simulate.CalvaNixFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType.NeedCallBack.RequireUpdate
import jp.branovo.cr.views.error.ErrorDialogType.NeedCallBack.Unauthorized

internal class ErrorDialogLambda(
    private val fragment: CalvaNixFragment,
    private val error: ErrorEntity,
    private val type: Int
) : () -> Unit {

    override operator fun invoke() {
        // Type 0 shows the require-update dialog, and any other value shows the unauthorized
        // dialog. Each has its own tag string.
        when (type) {
            // The navigator is cast to ErrorDialogNavigator, and the cast throws if the view model
            // holds a different type.
            0 -> (fragment.viewModel.errorNavigator as ErrorDialogNavigator).showError(
                RequireUpdate(
                    "TAG_REVO_ALL_SIMULATE_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(
                        message = error.message,
                        cancelable = false
                    )
                )
            )


            else -> (fragment.viewModel.errorNavigator as ErrorDialogNavigator).showError(
                Unauthorized(
                    "TAG_REVO_ALL_SIMULATE_ERROR_UNAUTHORIZED",
                    ErrorDialogData(
                        message = error.message,
                        cancelable = false
                    )
                )
            )
        }
    }
}
