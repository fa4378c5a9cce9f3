/*
 * Shows the stored error's message in a cancelable dialog through the fragment's view model on
 * each invocation. No positive label is set, unlike the confirmation dialog in this package.
 */
package app.flow4

import app.error2.ErrorEntity
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogLambda(
    private val fragment: PassCodeResettingAuthFragment,
    private val error: ErrorEntity
) : (String, Int) -> Unit {

    override fun invoke(key: String, dialogId: Int) {
        fragment.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                data = ErrorDialogData(
                    message = error.message,
                    cancelable = true
                )
            )
        )
    }
}
