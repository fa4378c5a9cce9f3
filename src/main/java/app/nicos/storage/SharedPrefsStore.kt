/*
 * Stores strings and booleans in a SharedPreferences, writing each change either synchronously or
 * in the background.
 */
package app.nicos.storage

import android.content.SharedPreferences

class SharedPrefsStore @JvmOverloads constructor(
    private val delegate: SharedPreferences,
    private val commitImmediately: Boolean = false,
) : SecureStorage {

    val preferences: SharedPreferences
        get() = delegate

    override fun getStringOrDefault(key: String?, defaultValue: String?): String? {
        return delegate.getString(key, defaultValue) ?: defaultValue
    }

    override fun saveBoolean(key: String, value: Boolean) {
        val editor = delegate.edit().putBoolean(key, value)
        // commit blocks until written and its boolean result is ignored; apply returns at once.
        if (commitImmediately) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    override fun saveString(key: String, value: String) {
        val editor = delegate.edit().putString(key, value)
        if (commitImmediately) {
            editor.commit()
        } else {
            editor.apply()
        }
    }
}
