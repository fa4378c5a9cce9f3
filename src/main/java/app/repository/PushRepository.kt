package app.repository

/**
 * The push notification device token: the one stored under "DEVICE_TOKEN" and its registration
 * with the server. PushRegistrationService (app.renewal2) implements it; HasDeviceTokenUseCase and
 * RegisterDeviceUseCase (app.push) call it.
 */
interface PushRepository {
    /** The stored device token, empty when none was registered. */
    suspend fun getDeviceToken(): String

    /** Registers the given token with the server and stores the token the server returns. */
    suspend fun registerDeviceToken(deviceToken: String?)
}
