/*
 * Reacts to the settings screen's biometric switch. If the device reports that it can
 * authenticate, the view model is given the new setting. Otherwise a confirm dialog tagged
 * TAG_SETTING_BIOMETRIC is shown, and SettingsResultHandler answers that tag by opening the system
 * security settings.
 */
package flow.collectors

import jp.branovo.cr.R
import jp.branovo.cr.top.settings.ui.SettingsFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class BiometricToggleHandler(
    private val fragment: SettingsFragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null or non-Boolean value makes this cast throw.
        val newValue = value as Boolean
        fragment.apply {
            // 0 means biometrics can be used on this device
            if (viewModel().biometricManager.canAuthenticate() == 0) {
                // The inverse of the received value is passed, so true gives
                // setUseBiometrics(false).
                viewModel().setUseBiometrics(!newValue)
            } else {
                viewModel().showErrorDialog(
                    ErrorDialogType.Other(
                        tag = "TAG_SETTING_BIOMETRIC",
                        data = ErrorDialogData(
                            message = getString(R.string.confirm_biometrics_dialog_description),
                            positiveLabel = R.string.common_ok,
                            negativeLabel = R.string.common_cancel,
                        )
                    )
                )
            }
        }
    }
}
