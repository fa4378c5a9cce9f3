package app.home.flow

import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2

/** Calls [ViewPager2.requestTransform] on every pre-draw pass and lets the draw go on. */
class ViewPagerPreDrawListener(private val pager: ViewPager2) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Returning true lets every frame draw; false would cancel it.
     */
    override fun onPreDraw(): Boolean {
        pager.requestTransform()
        return true
    }
}
