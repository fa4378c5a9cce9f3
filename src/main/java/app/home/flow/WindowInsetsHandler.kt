/*
 * Applies the top window inset as top padding to the home screen's toolbar and card pager, keeping
 * the rest of their padding, then consumes the insets.
 */
package app.home.flow

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.databinding3.HomeLayoutBinding

/**
 * The home screen's insets listener: the case of CallbackAdapter (an R8 grab-bag that stays
 * listed) that takes a HomeLayoutBinding, under its own name.
 */
class WindowInsetsHandler(private val binding: HomeLayoutBinding) : OnApplyWindowInsetsListener {

    /**
     * Runs on every inset dispatch, so the top padding is set outright rather than added to, which
     * keeps repeated dispatches from stacking.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The inset type mask is passed as a raw number; both views below take its top value.
        val systemBars = insets.getInsets(519)
        // Push the toolbar and the card pager below the top inset.
        val viewToolbar = binding.toolbarView
        // Left, right and bottom padding are read back so that only the top changes.
        viewToolbar.setPadding(viewToolbar.paddingLeft, systemBars.top, viewToolbar.paddingRight, viewToolbar.paddingBottom)
        // The pager gets the same top inset as the toolbar, not the inset plus the toolbar's
        // height.
        val viewPagerCard = binding.viewPager
        viewPagerCard.setPadding(viewPagerCard.paddingLeft, systemBars.top, viewPagerCard.paddingRight, viewPagerCard.paddingBottom)
        // Insets are consumed here, so child views get none.
        return WindowInsetsCompat.CONSUMED
    }
}
