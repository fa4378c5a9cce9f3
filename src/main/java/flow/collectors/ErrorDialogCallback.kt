/*
 * Builds the non-cancelable error dialog for a settings failure from the error's message and picks
 * its kind by index. StayLoginStateCoroutine creates one with index 0 and one with index 1 and
 * passes both to the error's setupErrorHandler.
 */
package flow.collectors

import app.error2.ErrorEntity
import app.notify.SettingsViewModel
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

internal class ErrorDialogCallback(
    private val viewModel: SettingsViewModel,
    private val error: ErrorEntity,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Only 0 gives the update-required dialog; 1 and any other index give the unauthorized
        // one.
        when (index) {
            0 -> {
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        tag = "TAG_SETTINGS_ERROR_REQUIRE_UPDATE",
                        data = ErrorDialogData(message = error.message, cancelable = false)
                    )
                )
            }
            else -> {
                viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        tag = "TAG_SETTINGS_ERROR_UNAUTHORIZED",
                        data = ErrorDialogData(message = error.message, cancelable = false)
                    )
                )
            }
        }
    }
}
