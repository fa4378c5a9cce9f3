/*
 * A clickable, focusable text view clipped to a RadiusOutlineProvider outline, with the theme's
 * selectable drawable as its foreground. It starts with the inactive background and text color.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.click.RadiusOutlineProvider

class SelectableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        outlineProvider = RadiusOutlineProvider(2, this)
        clipToOutline = true
        isFocusable = true
        isClickable = true
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
        setTextColor(context.getColor(2131100377))
        background = ContextCompat.getDrawable(context, 2131100378)
    }


    /**
     * Switches between two fixed pairs of background drawable and text color. The false branch
     * uses the same pair as the constructor, and each call loads a fresh drawable.
     */
    fun setActive(isActive: Boolean) {
        if (isActive) {
            background = ContextCompat.getDrawable(context, 2131099697)
            setTextColor(context.getColor(2131100375))
        } else {
            background = ContextCompat.getDrawable(context, 2131100378)
            setTextColor(context.getColor(2131100377))
        }
    }

}
