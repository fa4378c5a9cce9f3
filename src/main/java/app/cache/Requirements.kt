/*
 * Wraps the required SDK version string, which is empty unless supplied.
 */
package app.cache

data class Requirements(
        val sdkVersion: String = ""
)
