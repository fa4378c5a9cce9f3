/*
 * Shows one error dialog through the details screen's view model each time it is invoked, so it
 * can be passed wherever a no-argument callback is expected. The dialog's message comes from the
 * error entity, and the id decides which dialog type and tag are used.
 */
package app.cards

import app.error2.ErrorEntity
import jp.branovo.cr.top.details.ui.DetailsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogAction(
    private val fragment: DetailsFragment,
    private val exception: ErrorEntity,
    private val id: Int,
) : () -> Unit {
    /**
     * Nothing is cached between calls, so invoking this twice calls showErrorDialog twice with a
     * new dialog description.
     */
    override fun invoke() {
        // Only 0 gives the require-update dialog, not cancelable. Every other value gives the
        // unauthorized dialog, cancelable.
        when (id)
        {
            0 -> fragment.viewModel.showErrorDialog(
                ErrorDialogType.NeedCallBack.RequireUpdate(
                    tag  = "TAG_DETAILS_ERROR_REQUIRE_UPDATE",
                    data = ErrorDialogData(
                        message = exception.message,
                        cancelable = false,
                    )
                )
            )
            else -> fragment.viewModel.showErrorDialog(
                ErrorDialogType.NeedCallBack.Unauthorized(
                    tag  = "TAG_DETAILS_ERROR_UNAUTHORIZED",
                    data = ErrorDialogData(
                        message = exception.message,
                        cancelable = true,
                    )
                )
            )
        }
    }
}
