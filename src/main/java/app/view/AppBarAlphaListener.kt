/*
 * Converts each AppBarLayout scroll offset into two complementary alpha values and passes them,
 * with the raw offset, to the callback.
 */
package app.view

import com.google.android.material.appbar.AppBarLayout

class AppBarAlphaListener(
    private val onAlphaChanged: (
        expandedAlpha: Float,
        collapsedAlpha: Float,
        verticalOffset: Int,
    ) -> Unit,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        // verticalOffset runs from 0 down to -totalScrollRange: with a range of 200, offset 0
        // gives 0, -50 gives 0.25 and -200 gives 1; a range of 0 yields NaN.
        val expandedAlpha = 1 - (appBarLayout.totalScrollRange + verticalOffset) / appBarLayout.totalScrollRange.toFloat()
        val collapsedAlpha = 1 - expandedAlpha
        onAlphaChanged(
            expandedAlpha,
            collapsedAlpha,
            verticalOffset,
        )
    }
}
