/*
 * Looks up the details layout's views once by id and keeps them as properties, so the fragment
 * reaches them without repeated lookups. The cardState property pushes the card name into the
 * title when it is set.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.carddetails.CardViewState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import jp.branovo.cr.R
import jp.branovo.cr.top.details.ui.DetailsToolbarView
import jp.branovo.cr.views.common.ErrorView

/**
 * View binding of activity_layout (DetailsFragment): the views that the fragment uses, and the
 * layout's card-state variable, whose card name is the title.
 */
class ActivityLayoutBinding private constructor(
    private val rootView: CoordinatorLayout,
    val layoutAppbar: AppBarLayout,
    val toolbar: DetailsToolbarView,
    val titleText: TextView,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val buttonChangePayment: Button,
    val buttonAppDeQuareVel: Button,
    val errorView: ErrorView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Null clears the title text. The view is updated only by this setter, so it is not rebound if
     * the state object changes later.
     */
    var cardState: CardViewState? = null
        set(value) { field = value; titleText.text = value?.currentCardName }

    companion object {
        /**
         * The root cast fails unless the view is a CoordinatorLayout, and requireViewById throws
         * IllegalArgumentException for any missing id, so the layout and this argument order must
         * change together.
         */
        @JvmStatic
        fun bind(view: View) = ActivityLayoutBinding(
            view as CoordinatorLayout,
            view.requireViewById(R.id.layout_appbar),
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.title_text),
            view.requireViewById(R.id.tab_layout),
            view.requireViewById(R.id.view_pager),
            view.requireViewById(R.id.button_change_payment),
            view.requireViewById(R.id.button_app_de_quare_vel),
            view.requireViewById(R.id.error_view),
        )
    }
}
