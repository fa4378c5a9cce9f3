/*
 * A ViewPager2 page transformer that slides each page sideways in proportion to its distance from
 * the current page.
 */
package app.home.flow

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Shifts each card page toward the centre so that the neighbouring cards show at the sides of the
 * home pager, [pageMargin] apart, each showing [offset] pixels.
 */
class CardPageTransformer(private val pageMargin: Int, private val offset: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // With offset 20 and margin 10, each page shifts 50 px per position: the page at position
        // 1 moves 50 px left, and the one at -1 moves 50 px right.
        page.translationX = -(2 * offset + pageMargin) * position
    }
}
