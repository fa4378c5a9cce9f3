/*
 * Holds the views of a list screen with a toolbar, notes text, more and sort controls, a bottom
 * area with simulation and next buttons, and an error view. bind casts the root to FrameLayout,
 * looks up nine children by id, and getRoot returns that root.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.views.common.ToolbarView

/** View binding of support_page_click (RevoSelectSelectFragment): the views that it looks up. */
class SupportPageClickBinding private constructor(
    private val rootView: FrameLayout,
    val toolbar: ToolbarView,
    val textNotes: TextView,
    val buttonMore: TextView,
    val buttonSortDetails: Button,
    val recyclerView: RecyclerView,
    val layoutBottom: View,
    val buttonSimulation: Button,
    val buttonNext: Button,
    val errorView: ErrorView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Fails with ClassCastException on a root that is not a FrameLayout, or with
         * IllegalArgumentException on a missing id. layoutBottom is typed as View, so any view
         * under that id fits.
         */
        @JvmStatic
        fun bind(view: View) = SupportPageClickBinding(
            view as FrameLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.text_notes),
            view.requireViewById(R.id.button_more),
            view.requireViewById(R.id.button_sort_details),
            view.requireViewById(R.id.recycler_view),
            view.requireViewById(R.id.layout_bottom),
            view.requireViewById(R.id.button_simulation),
            view.requireViewById(R.id.button_next),
            view.requireViewById(R.id.error_view),
        )
    }
}
