/*
 * Holds whether a button is hidden and maps it to a View visibility.
 */
package app.cache

import android.view.View

internal data class ButtonState(var isHidden: Boolean) {
    val visibility: Int
        get() = if (isHidden) View.GONE else View.VISIBLE
}
