/*
 * Builds a compact list row from an inflated layout with a label, a left icon, a right icon and a
 * divider. Each setter fills its part and makes it visible, and no setter hides a part again, so
 * parts that are never set keep the visibility given by the layout. Clicks go through a
 * single-click guard, and the outline is rebuilt from the current size on each size change.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding4.BadgeBinding
import functions.ZeroArgFunction
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class ListItemSmallWithIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: BadgeBinding = BadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: Int) {
        binding.label.setText(title)
        binding.label.isVisible = true
    }

    fun setTitle(title: String) {
        binding.label.text = title
        binding.label.isVisible = true
    }

    /**
     * setImgSrcEndText and setImgSrcEndPText both fill the right icon, one from a drawable and the
     * other from a resource id.
     */
    fun setImgSrcEndText(imgSrc: Drawable) {
        binding.rightIcon.setImageDrawable(imgSrc)
        binding.rightIcon.isVisible = true
    }

    fun setImgSrcEndPText(imgSrcId: Int) {
        binding.rightIcon.setImageResource(imgSrcId)
        binding.rightIcon.isVisible = true
    }

    /**
     * Both setImgSrcEndParent overloads fill the left icon.
     */
    fun setImgSrcEndParent(imgSrc: Drawable) {
        binding.leftIcon.setImageDrawable(imgSrc)
        binding.leftIcon.isVisible = true
    }

    fun setImgSrcEndParent(imgId: Int) {
        binding.leftIcon.setImageResource(imgId)
        binding.leftIcon.isVisible = true
    }

    fun showDivider() {
        binding.divider.isVisible = true
    }

    fun setOnClick(listener: ZeroArgFunction) {
        binding.root.setOnSingleClickListener { listener.invoke() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
