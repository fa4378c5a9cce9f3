/*
 * Data class key that compares and hashes by both theme and resource id.
 */
package ui.vector

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int
)
