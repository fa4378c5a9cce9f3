/*
 * Gives a view the outline of a fixed rectangle, sized when the provider is built.
 */
package widgets

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of a list row: the rectangle of the size the row was given in onSizeChanged (the rows
 * rebuild it on every size change).
 */
class RectOutlineProvider(private val width: Int, private val height: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Always anchored at the top-left corner; the view's own current size is never read.
        outline.setRect(0, 0, width, height)
    }
}
