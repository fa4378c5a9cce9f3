/*
 * Inserts blank vertical space whose height comes from a dimen resource, applied once when the
 * view binding is created.
 */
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
class SpacerItem(@DimenRes val heightResId: Int) : com.xwray.groupie.viewbinding.BindableItem<SpaceBinding>() {

    override fun getLayout() = R.layout.item_space

    override fun bind(viewBinding: SpaceBinding, position: Int) {
        // Nothing to bind, since the height was already set in initializeViewBinding.
        viewBinding as SpaceBinding
    }

    override fun initializeViewBinding(view: View): SpaceBinding {
        // A view without layout params throws here, so the spacer layout must be inflated with a
        // parent.
        val layoutParams = view.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // getDimensionPixelSize converts the dimen to whole pixels for the current display.
        layoutParams.height = view.resources.getDimensionPixelSize(heightResId)
        view.layoutParams = layoutParams
        return SpaceBinding.bind(view)
    }
}
