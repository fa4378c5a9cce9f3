/*
 * A LinearLayout that clips its content to a RadiusOutlineProvider outline, is focusable and
 * clickable, and draws the theme's selectableItemBackground as its foreground so touch feedback
 * shows over its children. An optional color from the first RadiusBackgroundView attribute sets
 * the background.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import jp.branovo.cr.R
import androidx.core.content.ContextCompat
import app.ui.click.RadiusOutlineProvider

class RadiusBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        outlineProvider = RadiusOutlineProvider(1, this)
        clipToOutline = true
        isFocusable = true
        isClickable = true
        val typedValue = TypedValue()
        // resolveRefs is true, so resourceId names the drawable itself rather than another
        // attribute.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RadiusBackgroundView, 0, 0)
        try {
            val ids = ta.getColor(0, 0)
            // 0 is both the default and a fully transparent color, so either way the background is
            // left as it is.
            if (ids != 0) {
                setBackgroundColor(ids)
            }
        } finally {
            ta.recycle()
        }
    }
}
