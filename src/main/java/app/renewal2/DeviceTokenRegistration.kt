package app.renewal2

import app.settings.store.DefaultSettingsManager
import mufg.nicos.multiplatform.api.request.DevicePostRequest
import mufg.nicos.multiplatform.api.response.DeviceTokenResponse

suspend fun DeviceTokenRegistration(repository: PushRegistrationService, token: String) {
    // Without an access token no registration is attempted.
    if (repository.settingsManager.getAccessToken().isEmpty()) {
        return
    }
    // Skip the request when the token was already registered.
    val storedToken = (repository.settingsManager as DefaultSettingsManager).preferences.getString("DEVICE_TOKEN", "")
    if (storedToken == token) {
        return
    }
    val response: DeviceTokenResponse = repository.deviceTokenApi.postDevice(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        DevicePostRequest(token)
    )
    (repository.settingsManager as DefaultSettingsManager).preferences.putString("DEVICE_TOKEN", response.deviceToken ?: "")
}
