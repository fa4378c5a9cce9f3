/*
 * Yields the token under NICOS_ACCESS_TOKEN, turning a missing or null stored value into an empty
 * string.
 */
package app.nicos.token

import app.nicos.storage.SecureStorage

/**
 * Reads the stored access token for the API calls.
 */
open class AccessTokenProvider(private val secureStorage: SecureStorage) {
    fun accessToken(): String = secureStorage.getStringOrDefault("NICOS_ACCESS_TOKEN", "") ?: ""
}
