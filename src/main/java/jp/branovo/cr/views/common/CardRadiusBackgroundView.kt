/*
 * Gives a LinearLayout a clipped outline, a white rounded-border drawable behind its children and
 * the theme's selectable-item ripple drawn over them, so the whole container responds to taps as
 * one card.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import jp.branovo.cr.R
import app.ui.click.RadiusOutlineProvider

class CardRadiusBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    init {
        outlineProvider = RadiusOutlineProvider(0, this)
        clipToOutline = true
        isFocusable = true
        isClickable = true

        // The theme attribute resolves to a drawable resource id, which is loaded as the
        // foreground so the press effect draws above the children.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        background = ContextCompat.getDrawable(context, R.drawable.bgd_border_radius_white)
    }

    companion object

}
