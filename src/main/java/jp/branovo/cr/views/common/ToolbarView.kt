/*
 * A toolbar row that inflates a button-row layout into itself and offers setters for a title, a
 * start and an end image button, and a drawable beside the title. XML attributes are read once
 * during construction and passed to the same public setters that screens call later, so both paths
 * update the views the same way. Each side uses two views: an image view that shows the picture,
 * and a separate click view that holds the listener and the enabled state.
 */
package jp.branovo.cr.views.common

import app.binding4.ButtonRowBinding
import app.view.setOnClick
import attrs2.AttributeIds

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

@SuppressLint("CustomViewStyleable")
class ToolbarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's views become direct children of this
     * ConstraintLayout and no further addView is needed.
     */
    private val binding = ButtonRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute indices are positions within AttributeIds.chipAttrs (the toolbar view's
        // styleable), not resource ids; reordering that array changes which value each index reads.
        val typedArray = context.theme.obtainStyledAttributes(attrs, AttributeIds.chipAttrs, 0, 0)
        // Each attribute is applied only when present. A missing one returns null and its setter
        // is skipped, so that view keeps its layout defaults, and start or end images stay as they
        // are unless one is given.
        try {
            typedArray.getString(3)?.let(::setTitle)
            typedArray.getDrawable(2)?.let(::setStartImg)
            typedArray.getDrawable(0)?.let(::setEndImg)
            typedArray.getDrawable(1)?.let(::setStartCompoundDrawable)
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) = with(binding) {
        textToolbarTitle.text = title
    }

    /** The title text, for screens that set it as a property; setting it is setTitle. */
    var title: String
        get() = binding.textToolbarTitle.text.toString()
        /**
         * The JVM name is changed because the default setter setTitle(String) would clash with the
         * function setTitle(String) above.
         */
        @JvmName("updateTitle") set(value) = setTitle(value)

    fun setStartCompoundDrawable(startCompoundDrawable: Drawable) = with(binding) {
        // This replaces all four compound drawables, so any top, end or bottom drawable is
        // cleared. The padding of 10 is in pixels, not dp.
        textToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(startCompoundDrawable, null, null, null)
        textToolbarTitle.compoundDrawablePadding = 10
    }

    fun setStartImg(imgSrc: Drawable) = with(binding) {
        buttonToolbarStart.setImageDrawable(imgSrc)
        // Setting an image also makes the button visible, so giving an image through XML or code
        // reveals it even when the layout hides it.
        buttonToolbarStart.visibility = VISIBLE
    }

    fun setStartImgTintList(tint: ColorStateList) = with(binding) {
        buttonToolbarStart.imageTintList = tint
    }

    fun setEndImg(imgSrc: Drawable) = with(binding) {
        buttonToolbarEnd.setImageDrawable(imgSrc)
        buttonToolbarEnd.visibility = VISIBLE
    }

    fun setEndImgTintList(tint: ColorStateList) = with(binding) {
        buttonToolbarEnd.imageTintList = tint
    }

    fun setEndInVisible(visible: Boolean) = with(binding) {
        buttonToolbarEndClick.visibility = if (visible) INVISIBLE else VISIBLE
    }

    fun setStartOnClick(listener: () -> Unit) {
        // The listener goes on the separate click view, not on the image view buttonToolbarStart.
        binding.buttonToolbarStartClick.setOnClick { listener.invoke() }
    }

    fun setStartEnabled(enabled: Boolean) = with(binding) {
        // Only the click view is disabled. The image view keeps its look, so any disabled
        // appearance has to come from the layout or the tint.
        buttonToolbarStartClick.isEnabled = enabled
    }

    fun setEndOnClick(listener: () -> Unit) {
        binding.buttonToolbarEndClick.setOnClick { listener.invoke() }
    }

    fun setEndEnabled(enabled: Boolean) = with(binding) {
        buttonToolbarEndClick.isEnabled = enabled
    }

    fun setTitleColor(color: Int) = with(binding) {
        textToolbarTitle.setTextColor(color)
    }

    /**
     * Tints every non-null compound drawable of the title, so it only has an effect after
     * setStartCompoundDrawable has set one.
     */
    fun setDrawableColor(color: Int) {
        binding.textToolbarTitle.compoundDrawables.map {
            it?.setTint(color)
        }
    }

    fun setTitleAlpha(alpha: Float) {
        binding.textToolbarTitle.alpha = alpha
    }
}
