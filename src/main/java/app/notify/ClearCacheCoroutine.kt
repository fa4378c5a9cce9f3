/*
 * Runs the view model's device-token registration with a null token and reads only the first
 * result the flow emits.
 */
package app.notify

import app.error2.getOrThrow
import app.logging.Logger
import app.push.DeviceTokenParameters
import kotlinx.coroutines.flow.first

internal class ClearCacheCoroutine(private val viewModel: SettingsViewModel) {

    suspend operator fun invoke() {
        // Any failure is only logged, and no error reaches the user.
        runCatching {
            // A null token clears the registered device token
            viewModel.registerDeviceTokenUseCase.flow(DeviceTokenParameters(deviceToken = null)).first().getOrThrow<Any?>()
        }.onFailure { Logger.d(it) }
    }
}
