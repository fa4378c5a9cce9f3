/*
 * Adds a top gap, read from a dimension resource in pixels, above every RecyclerView item except
 * the one at adapter position 0. A view with no adapter position gets the gap as well.
 */
package app.common2

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(@DimenRes private val topSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == 0) return
        outRect.top = view.resources.getDimensionPixelSize(topSpacing)
    }

}
