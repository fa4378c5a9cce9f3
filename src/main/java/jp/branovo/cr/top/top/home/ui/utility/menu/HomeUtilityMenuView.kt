/*
 * A CardView menu tile whose corner radius, title and icon come from the HomeUtilityMenuView XML
 * attributes. The binding property initializer runs before init, so the layout is already inflated
 * when init reads the attributes and calls the private setters.
 */
package jp.branovo.cr.top.top.home.ui.utility.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import app.databinding3.ItemCardBinding
import jp.branovo.cr.top.R

class HomeUtilityMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ItemCardBinding>(
        LayoutInflater.from(context), R.layout.view_home_utility_menu, this, true
    )

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.HomeUtilityMenuView, defStyleAttr, 0).let { ta ->
            try {
                // A missing cornerRadius attribute gives a radius of 0.
                radius = ta.getDimension(R.styleable.HomeUtilityMenuView_cornerRadius, 0f)
                // When the text or icon attribute is absent, the setter is not called and the
                // layout's own content stays.
                ta.getString(R.styleable.HomeUtilityMenuView_text)?.let(::setText)
                ta.getDrawable(R.styleable.HomeUtilityMenuView_iconSource)?.let(::setIcon)
            } finally {
                // The typed array is recycled in finally, so it is released even if reading an
                // attribute throws.
                ta.recycle()
            }
        }
    }

    private fun setIcon(icon: Drawable) = binding.icon.setImageDrawable(icon)

    private fun setText(text: String) {
        binding.title.text = text
    }
}
