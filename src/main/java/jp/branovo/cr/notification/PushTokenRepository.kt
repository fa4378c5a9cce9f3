package jp.branovo.cr.notification

import app.push.BaseDeviceUseCase
import app.push.DeviceTokenParameters
import kotlinx.coroutines.flow.first

/**
 * Registers a refreshed FCM token with the server through the device-token use case, as the push
 * settings do. A failed registration is emitted as a Failure by the use case and not thrown, so it
 * does not end the service's scope.
 */
internal class PushTokenRepository(
    private val registerDeviceTokenUseCase: BaseDeviceUseCase,
) {
    suspend fun register(token: String) {
        registerDeviceTokenUseCase.flow(DeviceTokenParameters(deviceToken = token)).first()
    }
}
