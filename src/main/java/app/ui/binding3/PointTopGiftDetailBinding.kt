/*
 * Holds the gift item's root and its thumbnail image view, which are found once, when bound.
 */
package app.ui.binding3

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R

/** View binding of item_point_top_gift_detail (the point top's gift item): the views that it looks up. */
class PointTopGiftDetailBinding private constructor(
    private val rootView: View,
    val thumbnail: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws instead of returning null when the view has no thumbnail, so a
         * wrong layout fails here at bind time.
         */
        @JvmStatic
        fun bind(view: View) = PointTopGiftDetailBinding(view, view.requireViewById(R.id.thumbnail))
    }
}
