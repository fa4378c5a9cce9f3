package app.view

import com.google.android.material.appbar.AppBarLayout

/**
 * Adds an [AppBarAlphaListener] to the [AppBarLayout].
 *
 * @param onAlphaChanged Lambda that will be called when the alpha value changes.
 */
fun AppBarLayout.addAlphaChangedListener(
    onAlphaChanged: (
        expandedAlpha: Float,
        collapsedAlpha: Float,
        verticalOffset: Int,
    ) -> Unit,
) {
    // Each call adds a new listener; earlier ones stay attached.
    addOnOffsetChangedListener(AppBarAlphaListener(onAlphaChanged))
}
