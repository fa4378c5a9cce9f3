/*
 * Reacts to the push notification switch. When the system lets this app post notifications, the
 * view model fetches a token for the new state. Otherwise a dialog tagged TAG_SETTING_NOTIFICATION
 * is shown, and SettingsResultHandler answers it by opening this app's notification settings.
 */
package flow.collectors

import androidx.core.app.NotificationManagerCompat
import jp.branovo.cr.R
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class NotificationToggleHandler(
    private val fragment: SettingsFragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val newValue = value as Boolean
        fragment.apply {
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                // The inverse of the received value is passed, so true gives fetchToken(false).
                viewModel().fetchToken(!newValue)
            } else {
                viewModel().showErrorDialog(
                    ErrorDialogType.Other(
                        tag = "TAG_SETTING_NOTIFICATION",
                        data = ErrorDialogData(
                            message = getString(R.string.settings_push_on_dialog),
                            positiveLabel = R.string.common_ok,
                            negativeLabel = R.string.common_cancel,
                        )
                    )
                )
            }
        }
    }
}
