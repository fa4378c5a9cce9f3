/*
 * A Groupie adapter that also serves as the pages' BaseScreen: it finds its pager when it is
 * attached, and turns the pager's swiping off and on through it.
 */
package pointtop

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pointtop.AccountActivityHelper
import app.pointtop.BaseScreen
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

/**
 * The point top screen's pager: one page per section that PointTopViewUpdater sets for the state
 * (PointTopSectionModel, each laying out its page's items). The pages' touches reach it as their
 * [BaseScreen]: while a list inside a page is held, the pager does not swipe. [onRetry] reloads the
 * screen and [onExpand] opens the app bar again, for the pages' items; [pageListener] takes their
 * clicks.
 */
class ViewPager2Adapter(
    private val onRetry: () -> Unit,
    private val onExpand: () -> Unit,
    val pageListener: AccountActivityHelper,
) : GroupieAdapter(), BaseScreen {

    /**
     * Null until the adapter is attached, so a setEnabled call before then does nothing.
     */
    private var pager: ViewPager2? = null

    /**
     * Hands out this same adapter as the pages' BaseScreen.
     */
    val pageActionListener: BaseScreen get() = this

    fun setPages(rows: List<Group>) {
        // update lets Groupie diff the new groups against the ones on screen instead of rebuilding
        // every page.
        update(rows)
    }

    override fun setEnabled(enabled: Boolean) {
        pager?.isUserInputEnabled = enabled
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // ViewPager2 keeps its RecyclerView as a direct child, so that child's parent is the
        // pager; any other parent leaves pager null.
        pager = recyclerView.parent as? ViewPager2
    }
}
