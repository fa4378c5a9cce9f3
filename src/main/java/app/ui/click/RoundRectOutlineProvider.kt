/*
 * Gives a view a rounded-rectangle outline that starts at its top-left corner. The size is fixed
 * when the provider is built, so the view's own bounds are never read.
 */
package app.ui.click

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounded-rectangle outline of the given size, with a corner radius in pixels.
 */
class RoundRectOutlineProvider(private val width: Int, private val height: Int, private val radius: Int) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, width, height, radius.toFloat())
    }
}
