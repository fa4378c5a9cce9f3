/*
 * Stores a nullable YearMonth under one key as its toString text and reads it back with
 * YearMonth.parse, resolving the Lazy preferences on each call.
 */
package app.common2

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.YearMonth

class YearMonthPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: YearMonth?
) {
    fun getValue(): YearMonth? {
        val value = preferences.value.getString(name, defaultValue?.toString())
        return if (value != null) YearMonth.parse(value) else null
    }

    fun setValue(value: YearMonth?) {
        // Writing null removes the key, so the next read falls back to defaultValue.
        preferences.value.edit { putString(name, value?.toString()) }
    }
}
