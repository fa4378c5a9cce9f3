/*
 * Shows a confirm dialog for logging out, with OK and cancel labels and the tag
 * TAG_SETTING_LOGOUT; SettingsResultHandler answers that tag by calling
 * viewModel().refresh(isTerminated = false).
 */
package flow.collectors

import jp.branovo.cr.R
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class LogoutDialogAction(
    private val fragment: SettingsFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel().showErrorDialog(
            ErrorDialogType.Other(
                tag = "TAG_SETTING_LOGOUT",
                data = ErrorDialogData(
                    message = fragment.getString(R.string.settings_logout_dialog),
                    positiveLabel = R.string.common_ok,
                    negativeLabel = R.string.common_cancel,
                )
            )
        )
    }
}
