package pointtop

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pointtop.AccountActivityHelper
import app.pointtop.BaseScreen
import app.pointtop.PointTopPageModel

/**
 * The point top screen's pager: one list per page, each showing the page model that
 * PointTopViewUpdater sets for the state. The pages' touches reach it as their [BaseScreen]: while
 * a list inside a page is held, the pager does not swipe. [onRetry] reloads the screen and
 * [onExpand] opens the app bar again, for the pages' items; [pageListener] takes their clicks.
 */
class ViewPager2Adapter(
    private val onRetry: () -> Unit,
    private val onExpand: () -> Unit,
    val pageListener: AccountActivityHelper,
) : RecyclerView.Adapter<ViewPager2Adapter.PageHolder>(), BaseScreen {

    private var pages: List<PointTopPageModel> = emptyList()
    private var pager: ViewPager2? = null

    val pageActionListener: BaseScreen get() = this

    class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    fun setPages(rows: List<PointTopPageModel>) {
        pages = rows
        notifyDataSetChanged()
    }

    override fun setEnabled(enabled: Boolean) {
        pager?.isUserInputEnabled = enabled
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        pager = recyclerView.parent as? ViewPager2
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(parent.context)
        })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.list.adapter = pages[position]
    }
}
