/*
 * Each call reopens the same private preferences file, and writes go through asynchronous apply().
 * Reads parse the stored string back into the default value's type.
 */
package app.cache

import android.content.Context
import persistence.PersistentHandler

/**
 * The store that PersistentKeyStore hands its special keys to (device information, face-matching
 * date and count), so they outlive the process: the app's shared preferences, values kept as
 * strings and parsed by the default value's type as PersistentKeyStore does.
 */
class OriginalStoreHandler : PersistentHandler {

    /**
     * Within one process, Android returns the same cached SharedPreferences instance for a given
     * name, so reopening it on each call is cheap.
     */
    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A stored "3" read with default 0 gives Int 3, while "abc" gives the default 0. toBoolean()
     * treats any stored string other than "true" (ignoring case) as false, so a Boolean read never
     * falls back once a value exists. A default of any other type, or a null default, returns null
     * even when a value is stored.
     */
    override fun get(context: Context, convertToKey: String, defaultValue: Any?): Any? {
        val valueString = preferences(context).getString(convertToKey, null)
        return when (defaultValue) {
            is String -> valueString ?: defaultValue
            is Int -> valueString?.toIntOrNull() ?: defaultValue
            is Float -> valueString?.toFloatOrNull() ?: defaultValue
            is Long -> valueString?.toLongOrNull() ?: defaultValue
            is Boolean -> valueString?.toBoolean() ?: defaultValue
            else -> null
        }
    }

    override fun put(context: Context, convertToKey: String, value: Any?): Boolean {
        // Other value types are refused with false and nothing is written. Accepted values are
        // stored through toString(), so 1.5f is stored as "1.5".
        if (value !is String && value !is Int && value !is Float && value !is Long && value !is Boolean) return false
        preferences(context).edit().putString(convertToKey, value.toString()).apply()
        return true
    }

    override fun remove(context: Context, convertToKey: String) {
        preferences(context).edit().remove(convertToKey).apply()
    }

    /**
     * Entries in the file that are not strings are dropped from the returned map.
     */
    override fun getAll(context: Context): Map<String, String> =
        preferences(context).all.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()

    override fun clear(context: Context) {
        preferences(context).edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "open_account_sdk_store"
    }
}
