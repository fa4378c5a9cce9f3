/*
 * Shows an error dialog for the simulate screen, choosing the dialog type from errorKind and
 * passing it to the navigator of the fragment's view model.
 */
package app.revo.simulate

import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ErrorDialogAction(
    private val fragment: RevoSelectSimulateFragment,
    private val error: ErrorEntity,
    private val errorKind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 gives an update-required dialog; any other value, such as 1 or -1, is treated as
        // unauthorized.
        when (errorKind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Both dialogs carry the error's message and are built as non-cancelable, each
                // under its own tag string.
                val data = ErrorDialogData(message = error.message, cancelable = false)
                val update = ErrorDialogType.NeedCallBack.RequireUpdate(
                    "TAG_REVO_SELECT_SIMULATE_ERROR_REQUIRE_UPDATE",
                    data,
                )
                viewModel.navigator.showError(update)
            }
            else -> {
                val viewModel = fragment.viewModel
                val data = ErrorDialogData(message = error.message, cancelable = false)
                val unauthorized = ErrorDialogType.NeedCallBack.Unauthorized(
                    "TAG_REVO_SELECT_SIMULATE_ERROR_UNAUTHORIZED",
                    data,
                )
                viewModel.navigator.showError(unauthorized)
            }
        }
    }
}
