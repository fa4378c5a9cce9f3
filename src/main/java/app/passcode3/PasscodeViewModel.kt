package app.passcode3

import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import app.common2.Analytics

/**
 * The passcode unlock screen's view model (PasscodeAuthFragment): what ModuleDefinitionDispatcher's
 * biometric-status and result callbacks (kinds 10 and 11) read.
 */
class PasscodeViewModel(
    val biometricManager: BiometricManager,
    val analytics: Analytics,
) : ViewModel()
