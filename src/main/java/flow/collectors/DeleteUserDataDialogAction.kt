/*
 * Shows a confirm dialog for deleting app data, with OK and cancel labels and the tag
 * TAG_SETTING_DELETE_USER_DATA; SettingsResultHandler turns that tag into a
 * viewModel().syncToken() call.
 */
package flow.collectors

import jp.branovo.cr.R
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class DeleteUserDataDialogAction(
    private val fragment: SettingsFragment,
) : () -> Unit {

    override fun invoke() {
        // The message is read from resources on each call, so the fragment must be attached when
        // this runs.
        fragment.viewModel().showErrorDialog(
            ErrorDialogType.Other(
                tag = "TAG_SETTING_DELETE_USER_DATA",
                data = ErrorDialogData(
                    message = fragment.getString(R.string.settings_delete_app_data_dialog),
                    positiveLabel = R.string.common_ok,
                    negativeLabel = R.string.common_cancel,
                )
            )
        )
    }
}
