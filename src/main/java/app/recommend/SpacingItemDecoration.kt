/*
 * Gives each adapter item half the spacing on its left and right, so neighbouring cards sit one
 * full spacing apart.
 */
package app.recommend

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != RecyclerView.NO_POSITION) {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
    }
}
