package app.notify

import app.error2.getOrThrow
import app.log.Logger
import app.push.DeviceTokenParameters
import kotlinx.coroutines.flow.first

/**
 * Clears the registered device token; failures are only logged, never shown to the user.
 */
class ClearCacheCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        runCatching {
            // A null token clears the registered device token
            viewModel.registerDeviceTokenUseCase(parameters = DeviceTokenParameters(token = null)).first().getOrThrow()
        }.onFailure { Logger.d(it) }
    }
}
