/*
 * Pairs one nullable string read with a fallback against boolean and string writes, all addressed
 * by key.
 */
package app.nicos.storage

/**
 * A key-value store of the app's settings and tokens; SharedPrefsStore writes it to
 * SharedPreferences.
 */
interface SecureStorage {
    fun getStringOrDefault(key: String?, defaultValue: String?): String?

    fun saveBoolean(key: String, value: Boolean)

    fun saveString(key: String, value: String)
}
