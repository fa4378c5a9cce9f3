/*
 * Wraps an inflated RowBinding row in a FrameLayout and fills its image, label, value and subtitle
 * views through setters. Each content setter writes its view and then makes it VISIBLE, with a
 * String or Drawable overload and a resource-id overload; no setter here hides a view again.
 * Clicks on the row root are forwarded to a ZeroArgFunction, and the outline is rebuilt from the
 * view's size whenever that size changes.
 */
package jp.branovo.cr.views.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding4.RowBinding
import functions.ZeroArgFunction
import widgets.RectOutlineProvider
import jp.branovo.cr.core.utils.setOnSingleClickListener

class ListItemWithIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Public, so callers can reach the row's views directly; it is inflated with attachToRoot
     * true, so the row becomes this frame's child.
     */
    val binding: RowBinding
    init {
        binding =
            RowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setImgSrc(resourceId: Int) {
        binding.image.setImageResource(resourceId)
        binding.image.visibility = View.VISIBLE
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitleText.text = subtitle
        binding.subtitleText.visibility = View.VISIBLE
    }

    /**
     * Writes titleText, while setTitle writes valueText, so pick by the target view rather than
     * the method name.
     */
    fun setTextLabel(label: String) {
        binding.titleText.text = label
        binding.titleText.visibility = View.VISIBLE
    }

    fun setTitle(title: String) {
        binding.valueText.text = title
        binding.valueText.visibility = View.VISIBLE
    }

    /**
     * The Int is a string resource id resolved by TextView.setText.
     */
    fun setSubtitle(title: Int) {
        binding.subtitleText.setText(title)
        binding.subtitleText.visibility = View.VISIBLE
    }

    fun setTextLabel(title: Int) {
        binding.titleText.setText(title)
        binding.titleText.visibility = View.VISIBLE
    }

    fun setTitle(title: Int) {
        binding.valueText.setText(title)
        binding.valueText.visibility = View.VISIBLE
    }

    fun setImgSrc(imgSrc: Drawable) {
        binding.image.setImageDrawable(imgSrc)
        binding.image.visibility = View.VISIBLE
    }

    /**
     * A new outline provider is built from the new width and height on each size change, before
     * the base class handles the change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        outlineProvider = RectOutlineProvider(w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setOnClick(listener: ZeroArgFunction) {
        binding.root.setOnSingleClickListener { listener.invoke() }
    }

    /**
     * Only the color changes, resolved from a color resource, so a subtitle that was never set
     * stays hidden.
     */
    fun setSubtitleColor(resourceId: Int) {
        binding.subtitleText.setTextColor(context.getColor(resourceId))
    }

}
