/*
 * Builds a non-cancelable error dialog from the error's message and passes it to the home view
 * model, with kind choosing the dialog type and its tag.
 */
package app.home.flow

import app.error2.ErrorEntity
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Shows the home screen's error dialog for [error]:
 * [kind] 0 asks for an app update, any other kind reports an unauthorized session.
 */
class ErrorDialogAction(private val fragment: HomeFragment, private val error: ErrorEntity, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        // Only kind 0 gives the update dialog tagged TAG_TOP_ERROR_REQUIRE_UPDATE; every other
        // value, negatives included, falls through to the unauthorized dialog.
        when (kind) {
            0 -> {
                fragment.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.RequireUpdate(
                        "TAG_TOP_ERROR_REQUIRE_UPDATE",
                        ErrorDialogData(message = error.message, cancelable = false)
                    )
                )
            }
            else -> {
                fragment.viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Unauthorized(
                        "TAG_TOP_ERROR_UNAUTHORIZED",
                        ErrorDialogData(message = error.message, cancelable = false)
                    )
                )
            }
        }
        // Unit is returned so the () -> Any signature is met.
        return Unit
    }
}
