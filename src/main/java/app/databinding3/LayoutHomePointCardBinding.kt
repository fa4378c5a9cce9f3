/*
 * Finds each view of the point card once and keeps it in a final property, so callers reach views
 * without repeated lookups. The constructor is private, so bind is the only way in. getRoot
 * returns the view that bind was given.
 */
package app.databinding3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import eightbitlab.com.blurview.BlurView
import jp.branovo.cr.R

/** View binding of layout_home_point_card (HomeFragment's point card): the views that it binds. */
class LayoutHomePointCardBinding private constructor(
    private val rootView: View,
    val viewPointBorder: View,
    val blurView: BlurView,
    val layoutPoint: View,
    val imagePointTint: ImageView,
    val textPointName: TextView,
    val textPoint: TextView,
    val textPointUnit: TextView,
    val iconArrowPoint: ImageView,
    val imageRateTint: ImageView,
    val textPointRateLabel: TextView,
    val textPointRate: TextView,
    val textPointRateUnit: TextView,
    val buttonPoint: View,
    val buttonPointRate: View,
    val buttonPointDetail: View,
    val groupShimmerPoint: Group,
    val groupPointCache: Group,
    val layoutError: View,
) : ViewBinding {
    /**
     * The view handed to bind, not one of its children.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws IllegalArgumentException when an id is missing. Each result is
         * cast to its constructor parameter's type, so a view of another class throws
         * ClassCastException. Either way, bind fails at once and no property is left null.
         */
        @JvmStatic
        fun bind(view: View) = LayoutHomePointCardBinding(
            view,
            view.requireViewById(R.id.view_point_border),
            view.requireViewById(R.id.blur_view),
            view.requireViewById(R.id.layout_point),
            view.requireViewById(R.id.image_point_tint),
            view.requireViewById(R.id.text_point_name),
            view.requireViewById(R.id.text_point),
            view.requireViewById(R.id.text_point_unit),
            view.requireViewById(R.id.icon_arrow_point),
            view.requireViewById(R.id.image_rate_tint),
            view.requireViewById(R.id.text_point_rate_label),
            view.requireViewById(R.id.text_point_rate),
            view.requireViewById(R.id.text_point_rate_unit),
            view.requireViewById(R.id.button_point),
            view.requireViewById(R.id.button_point_rate),
            view.requireViewById(R.id.button_point_detail),
            view.requireViewById(R.id.group_shimmer_point),
            view.requireViewById(R.id.group_point_cache),
            view.requireViewById(R.id.layout_error),
        )
    }
}
