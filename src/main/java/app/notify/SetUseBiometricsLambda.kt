/*
 * Writes the biometrics setting, mapping true to IN_USE and false to NOT_USED, then calls logout.
 * Any throw while sending the write or unwrapping its first result goes to showError, and logout
 * is skipped.
 */
package app.notify

import app.security.SetBiometricsStatusParams
import app.model.CardUsageStatus
import app.error2.getOrThrow
import kotlinx.coroutines.flow.first

internal class SetUseBiometricsLambda(
    private val viewModel: SettingsViewModel,
    private val useBiometrics: Boolean,
) {

    suspend operator fun invoke() {
        try {
            val param = if (useBiometrics) CardUsageStatus.IN_USE else CardUsageStatus.NOT_USED
            viewModel.setUseBiometricsUseCase
                .flow(SetBiometricsStatusParams(param))
                .first()
                .getOrThrow<Any?>()
        } catch (e: Throwable) {
            viewModel.showError(e)
            return
        }
        viewModel.logout()
    }
}
