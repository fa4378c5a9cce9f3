/*
 * Wraps one use case call of the view model, so the unlock screen can turn biometrics off with a
 * single suspend call.
 */
package passcode

import app.model.CardUsageStatus
import app.passcode3.PasscodeViewModel
import app.security.SetBiometricsStatusParams
import kotlinx.coroutines.flow.first

/**
 * Run by the passcode unlock screen when biometrics are chosen (IN_USE) but the device has no
 * biometric enrolled (BiometricManager answer 11): the stored choice becomes NOT_USED, so the
 * passcode alone unlocks from then on.
 */
class BiometricNotEnrolledJob(private val viewModel: PasscodeViewModel) {
    suspend operator fun invoke() {
        // first waits for the first value of the use case's flow and then cancels the flow; if the
        // flow ends with no value, it throws NoSuchElementException.
        viewModel.setBiometricsStatusUseCase(SetBiometricsStatusParams(CardUsageStatus.NOT_USED)).first()
    }
}
