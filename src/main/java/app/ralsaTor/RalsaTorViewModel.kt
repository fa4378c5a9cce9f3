/*
 * Saves a biometrics usage choice through the injected use case and then asks the navigator to
 * move to the next step.
 */
package app.ralsaTor

import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetLoginStatusBase
import app.logging.Logger
import app.security.SetBiometricsStatusBase
import app.security.SetBiometricsStatusParams
import app.model.CardUsageStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.error2.getOrThrow

class RalsaTorViewModel(
    val navigator: AfterExchangePoint,
    val setUseBiometricsUseCase: SetBiometricsStatusBase,
    val setLoginStatusUseCase: SetLoginStatusBase,
    val biometricManager : BiometricManager
) : ViewModel() {

    /**
     * Saves the biometrics choice and moves on; any failure is only logged.
     */
    fun setUseBiometrics(status: CardUsageStatus) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            runCatching {
                // Only the first emitted result is taken, and getOrThrow unwraps it, so an error
                // result skips navigateToNext and goes to onFailure instead.
                val result = setUseBiometricsUseCase(SetBiometricsStatusParams(status)).first()
                result.getOrThrow<Any?>()
                navigator.navigateToNext()
            }.onFailure {
                Logger.error(it)
            }
        }
    }
}
