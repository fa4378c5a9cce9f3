package app.ui.items

import android.view.View
import androidx.annotation.DimenRes
import app.binding4.SpaceBinding
import jp.branovo.cr.dallatec.R

/**
 * スペースを表示するItem
 *
 * @param heightResId 高さのdimenリソースID
 */
class SpacerItem(@DimenRes val heightResId: Int) : F2.a_2() {

    override fun i() = R.layout.item_space

    override fun m(viewBinding: H1.a_2, position: Int) {
        viewBinding as SpaceBinding
    }

    override fun o(view: View): H1.a_2 {
        // The view must already have layout params, because only the height is changed.
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // The height is set when the binding is created, not per bind, so a recycled view keeps
        // the height it was first given.
        layoutParams.height = view.resources.getDimensionPixelSize(heightResId)
        view.layoutParams = layoutParams
        return SpaceBinding.bind(view)
    }
}
