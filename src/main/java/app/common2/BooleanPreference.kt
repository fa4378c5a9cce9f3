/*
 * Reads and writes one boolean under a fixed key, resolving the Lazy preferences on each call. A
 * key that was never written reads as defaultValue.
 */
package app.common2

import android.content.SharedPreferences
import androidx.core.content.edit

class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean,
) {
    fun getValue(): Boolean {
        return preferences.value.getBoolean(name, defaultValue)
    }

    fun setValue(value: Boolean) {
        preferences.value.edit {
            putBoolean(name, value)
        }
    }
}
