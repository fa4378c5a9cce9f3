/*
 * Shows a non-cancelable error dialog carrying the error entity's message. clickInteger chooses
 * between the require-update dialog and the unauthorized dialog, each shown under its own tag.
 */
package app.revo

import app.error2.ErrorEntity
import jp.branovo.cr.revo.select.select.ui.RevoSelectSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlin.jvm.internal.Lambda

class ShowRequireUpdateErrorAction(
    private val fragment: RevoSelectSelectFragment,
    private val errorEntity: ErrorEntity,
    private val clickInteger: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Only 0 selects require-update; every other value, negatives included, falls into the
        // unauthorized branch.
        when (clickInteger) {
            0 -> {
                val viewModel = fragment.viewModel
                val data = ErrorDialogData(message = errorEntity.message, cancelable = false)
                viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.RequireUpdate("TAG_REVO_SELECT_SELECT_ERROR_REQUIRE_UPDATE", data)
                )
            }
            else -> {
                val viewModel = fragment.viewModel
                val data = ErrorDialogData(message = errorEntity.message, cancelable = false)
                // This branch uses the same message and non-cancelable data as the require-update
                // case; only the dialog type and tag differ.
                viewModel.navigator.showError(
                    ErrorDialogType.NeedCallBack.Unauthorized("TAG_REVO_SELECT_SELECT_ERROR_UNAUTHORIZED", data)
                )
            }
        }
    }
}
