package app.cards

import jp.branovo.cr.R
import android.view.View
import app.ui.items.BindableItem
import app.databinding3.LoadingLayoutBinding
import com.xwray.groupie.Item

/**
 * A BindableItem for displaying a loading layout.
 *
 * @param yearMonth The year and month whose hash is used as the item ID.
 */
class YearMonthItem(
    yearMonth: String
) : BindableItem<LoadingLayoutBinding>(yearMonth.hashCode().toLong()) {

    override fun getLayout() = R.layout.item_detail_list_loading

    override fun isSameAs(other: Item<*>) = id == other.id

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
    override fun getBindingArgs(): Array<Any> {
        return arrayOf(R.layout.item_detail_list_loading)
    }

    override fun initializeViewBinding(itemView: View) = LoadingLayoutBinding.bind(itemView)
}
