/*
 * Copies a SettingsUiState onto the settings list views: the loading view, the notification
 * switch, and the login switches with their related rows. It only sets views and reads nothing
 * back, so it can run again for each new state.
 */
package flow.collectors

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import app.databinding3.SettingsListBinding
import app.notify.DefaultLoginType
import app.notify.OtherLoginType
import app.notify.PassCodeLoginType
import app.notify.SettingsUiState
import app.model.CardUsageStatus
import jp.branovo.cr.top.settings.ui.SettingsFragment

internal fun settingsStateBinder(
    value: SettingsUiState,
    binding: SettingsListBinding,
    fragment: SettingsFragment,
) {
    binding.viewLoading.isVisible = value.isLoading
    // The notification switch is on only when the system allows notifications for this app and the
    // state has push enabled. If push is enabled but system notifications are off, the switch
    // shows off.
    val validNotification = NotificationManagerCompat.from(fragment.requireContext())
        .areNotificationsEnabled() && value.isPushEnabled
    binding.showListLess.setChecked(validNotification)
    val type = value.usingLoginType
    // Exactly one login switch ends up checked: goalSettings for default, showAppWhenBrowsing for
    // passcode, switchType for other.
    when (type) {
        is DefaultLoginType -> {
            binding.showAppWhenBrowsing.setChecked(false)
            binding.iapiTermsLink.isVisible = false
            binding.notificationList.isVisible = false
            binding.goalSettings.setChecked(true)
            binding.switchType.setChecked(false)
        }

        is PassCodeLoginType -> {
            // iapiTermsLink is shown only for the passcode type and is checked when the biometrics
            // status is IN_USE. notificationList is shown along with it, and both are hidden in
            // the other two branches.
            val onOff = (type as PassCodeLoginType).biometricsStatusEntity
            binding.showAppWhenBrowsing.setChecked(true)
            binding.iapiTermsLink
                .apply {
                    isVisible = true
                    setChecked(onOff == CardUsageStatus.IN_USE)
                }
            binding.notificationList.isVisible = true
            binding.goalSettings.setChecked(false)
            binding.switchType.setChecked(false)
        }

        is OtherLoginType -> {
            binding.showAppWhenBrowsing.setChecked(false)
            binding.iapiTermsLink.isVisible = false
            binding.notificationList.isVisible = false
            binding.goalSettings.setChecked(false)
            binding.switchType.also {
                it.setChecked(true)
            }
        }
    }
}
