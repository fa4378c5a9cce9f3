/*
 * Holds the views of a list screen with a toolbar, a bottom area with a next button and an error
 * view. bind casts the root to FrameLayout and looks up five children by id.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.views.common.ToolbarView

/** View binding of support_page_error_split (RevoSelectSimulateFragment): the views that it looks up. */
class SupportPageErrorSplitBinding private constructor(
    private val rootView: FrameLayout,
    val toolbar: ToolbarView,
    val recyclerView: RecyclerView,
    val layoutBottom: View,
    val buttonNext: Button,
    val errorView: ErrorView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * A root that is not a FrameLayout throws ClassCastException, and a missing id throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun bind(view: View) = SupportPageErrorSplitBinding(
            view as FrameLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.recycler_view),
            view.requireViewById(R.id.layout_bottom),
            view.requireViewById(R.id.button_next),
            view.requireViewById(R.id.error_view),
        )
    }
}
