package flow.collectors

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import app.databinding3.SettingsListBinding
import app.notify.DefaultLoginType
import app.notify.OtherLoginType
import app.notify.PassCodeLoginType
import app.notify.SettingsUiState
import auth.entity.CardUsageStatus
import jp.branovo.cr.top.settings.ui.SettingsFragment

/**
 * Every branch sets each login control's check or visibility state, so nothing from a previous
 * state survives a rebind.
 */
fun settingsStateBinder(
    value: SettingsUiState,
    binding: SettingsListBinding,
    fragment: SettingsFragment,
) {
    binding.viewLoading.isVisible = value.isLoading
    // The switch is on only when both the system allows notifications and the state has push
    // enabled.
    val validNotification = NotificationManagerCompat.from(fragment.requireContext())
        .areNotificationsEnabled() && value.isPushEnabled
    binding.switchItem.setChecked(validNotification)
    val type = value.loginType
    // Exactly one login switch ends up checked: firstSwitchItem for default, iconSwitchItem for
    // passcode, secondIconSwitchItem for other.
    when (type) {
        is DefaultLoginType -> {
            binding.iconSwitchItem.isChecked = false
            binding.itemBiometrics.isVisible = false
            binding.itemChangePassCode.isVisible = false
            binding.firstSwitchItem.isChecked = true
            binding.secondIconSwitchItem.isChecked = false
        }

        is PassCodeLoginType -> {
            val onOff = (type as PassCodeLoginType).biometricsStatusEntity
            binding.iconSwitchItem.isChecked = true
            binding.itemBiometrics
                .apply {
                    isVisible = true
                    // Checked only when the biometrics status is IN_USE.
                    isChecked = onOff == CardUsageStatus.IN_USE
                }
            binding.itemChangePassCode.isVisible = true
            binding.firstSwitchItem.isChecked = false
            binding.secondIconSwitchItem.isChecked = false
        }

        is OtherLoginType -> {
            binding.iconSwitchItem.isChecked = false
            binding.itemBiometrics.isVisible = false
            binding.itemChangePassCode.isVisible = false
            binding.firstSwitchItem.isChecked = false
            binding.secondIconSwitchItem.also {
                it.isChecked = true
            }
        }
    }
}
