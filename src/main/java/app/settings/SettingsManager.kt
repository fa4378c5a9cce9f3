/*
 * Wraps one SharedPrefsStore that is passed to AccessTokenProvider and exposed as both storage and
 * secureStorage, so every read and write here reaches the same preferences.
 */
package app.settings

import app.model.LoginStatus
import app.nicos.storage.SecureStorage
import app.nicos.storage.SharedPrefsStore
import app.nicos.token.AccessTokenProvider

/**
 * The app's stored settings. The tokens and flags are written under the keys that the login and
 * the token refresh use ("NICOS_ACCESS_TOKEN", "NICOS_REFRESH_TOKEN", "IS_SIMPLIFICATION").
 */
class SettingsManager(val storage: SharedPrefsStore) : AccessTokenProvider(storage) {

    val secureStorage: SecureStorage
        get() = storage

    /**
     * getToken and token are aliases that return this same accessToken() value.
     */
    fun getAccessToken(): String = accessToken()

    fun getToken(): String = getAccessToken()

    fun token(): String = getAccessToken()

    // Logged in while an access token is stored.
    fun isLoggedIn(): Boolean = getAccessToken().isNotEmpty()

    val isNotLoggedIn: Boolean
        get() = !isLoggedIn()

    // The stored login state, saved by name under "LOGIN_STATUS".
    fun getStatus(): LoginStatus =
        LoginStatus.valueOf(storage.preferences.getString("LOGIN_STATUS", null) ?: LoginStatus.BEFORE_LOGIN.name)

    /**
     * Returns false when IS_SIMPLIFICATION was never written.
     */
    fun isSimplifiedMode(): Boolean = storage.preferences.getBoolean("IS_SIMPLIFICATION", false)

    fun saveBoolean(key: String, value: Boolean) = storage.saveBoolean(key, value)

    fun saveString(key: String, value: String) = storage.saveString(key, value)

    fun clear() {
        // Removes every key at once; apply writes to disk in the background, while later reads
        // already see the cleared values.
        storage.preferences.edit().clear().apply()
    }
}
