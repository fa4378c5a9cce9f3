/*
 * Posts the push device token when an access token exists and the token differs from the one saved
 * after the last successful post.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.DevicePostRequest
import mufg.nicos.multiplatform.api.response.DeviceTokenResponse

suspend fun DeviceTokenRegistration(repository: PushRegistrationService, token: String?) {
    if (repository.settingsManager.getAccessToken().isEmpty()) {
        return
    }
    // Skip the request when the token was already registered.
    val storedToken = repository.settingsManager.storage.preferences.getString("DEVICE_TOKEN", "")
    if (storedToken == token) {
        return
    }
    val response: DeviceTokenResponse = repository.pushApi.postDevice(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        DevicePostRequest(token)
    )
    // A null returned token is saved as "", so the next non-null token is posted again.
    repository.settingsManager.saveString("DEVICE_TOKEN", response.deviceToken ?: "")
}
