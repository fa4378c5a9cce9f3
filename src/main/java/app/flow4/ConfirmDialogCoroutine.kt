/*
 * Builds a cancelable confirmation dialog for the passcode change and hands it to the view model
 * to show. The message text is resolved from the fragment's resources on each invocation.
 */
package app.flow4

import jp.branovo.cr.R
import jp.branovo.cr.top.settings.passcodeauth.ui.PassCodeResettingAuthFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import app.passcode.reset.PassCodeResettingViewModel

/**
 * 確認ダイアログ用データを生成して表示する.
 */
class ConfirmDialogCoroutine(
    private val viewModel: PassCodeResettingViewModel,
    private val fragment: PassCodeResettingAuthFragment
) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
        val data = ErrorDialogData(
            message = fragment.getString(R.string.settings_passcode_change_confirm_dialog_message),
            positiveLabel = R.string.common_complete,
            cancelable = true
        )
        // The confirmation reuses the error dialog path by wrapping its data in the Other type.
        val errorDialogType = ErrorDialogType.Other(data =data)
        viewModel.showErrorDialog(errorDialogType)
    }
}
