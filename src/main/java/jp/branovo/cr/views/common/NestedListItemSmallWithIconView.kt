/*
 * Holds a ViewImageTextBinding row inside a FrameLayout and offers setters for its icon image and
 * label text. Each setter makes its view VISIBLE once filled, and nothing here hides it again.
 * Both setters accept either a resource id or a direct Drawable or String. Clicks on the inflated
 * root call a ZeroArgFunction, and the outline is rebuilt from the current size on each size
 * change.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.ViewImageTextBinding
import functions.ZeroArgFunction
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class NestedListItemSmallWithIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: ViewImageTextBinding
    init {
        binding =
            ViewImageTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The Int is a drawable resource id passed to setImageResource.
     */
    fun setImgSrcEndParent(resourceId: Int) {
        binding.iconImage.setImageResource(resourceId)
        binding.iconImage.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.labelText.text = title
        binding.labelText.visibility = View.VISIBLE
    }

    fun setImgSrcEndParent(imgSrc: Drawable) {
        binding.iconImage.setImageDrawable(imgSrc)
        binding.iconImage.visibility = View.VISIBLE
    }

    fun setTitle(title: Int) {
        binding.labelText.setText(title)
        binding.labelText.visibility = View.VISIBLE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setOnClick(listener: ZeroArgFunction) {
        binding.root.setOnSingleClickListener { listener.invoke() }
    }

}
