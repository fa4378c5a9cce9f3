package app.cards

import jp.branovo.cr.R
import android.view.View
import app.ui.items.BindableItem
import app.databinding3.LoadingLayoutBinding
import clicks.ListItem

/**
 * A BindableItem for displaying a loading layout.
 *
 * @param yearMonth The year and month whose hash is used as the item ID.
 */
class YearMonthItem(
    yearMonth: String
) : BindableItem<LoadingLayoutBinding>(yearMonth.hashCode().toLong()) {

    override fun getLayoutId() = R.layout.loading_layout

    override fun isItemSame(other: ListItem) = id == other.id

    /**
     * Nothing to bind because the layout has no data-dependent views.
     */
    override fun bind(viewBinding: LoadingLayoutBinding, position: Int) {
        // No-op: This item only displays a static layout (loading_layout).
    }

    /**
     * Bind arguments are the constant layout id, so every instance compares equal in content and
     * only the id can tell them apart.
     */
    override fun getBindArgs(): Array<Any> {
        return arrayOf(R.layout.loading_layout)
    }

    override fun createViewHolder(itemView: View) = LoadingLayoutBinding.bind(itemView)
}
