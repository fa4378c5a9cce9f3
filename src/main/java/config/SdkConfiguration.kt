package config

import java.net.URL

/**
 * The app's configuration of the account-opening SDK (its OpenAccountSDK-config.json): the server
 * environment it connects to and where the remote settings are downloaded from.
 */
data class SdkConfiguration(
    val environment: ServerEnvironment,
    val downloadUrl: URL,
)
