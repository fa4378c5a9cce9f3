/*
 * Shows a non-cancelable Other error dialog with the error's message through the shared view
 * model's navigator each time it is invoked.
 */
package app.confirm2

import app.error2.ErrorEntity
import app.error.dialog.ErrorDialogNavigator
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ConfirmOtherErrorAction(
    val binder: RevoAllConfirmFragment,
    val error: ErrorEntity
) : (String?, Int?) -> Unit {

    override fun invoke(title: String?, messageResId: Int?) {
        val viewModel = binder.sharedViewModel
        // The first argument fills browserLink and the second fills numberOfBackScreen, and a null
        // in either passes through unchanged.
        val other = ErrorDialogType.Other(
            "TAG_REVO_ALL_CONFIRM_OTHER",
            ErrorDialogData(
                message = error.message,
                cancelable = false,
                browserLink = title,
                numberOfBackScreen = messageResId
            )
        )
        (viewModel.errorDialogNavigator as ErrorDialogNavigator).showError(other)
    }
}
