/*
 * Groupie row for one sort option. It shows the option's localized title, shows a selected icon
 * when showIcon is set, and forwards clicks to the listener. When only the selection changes,
 * getChangePayload sends an IsSelectedState to the payload bind, which swaps the end drawable
 * instead of rebinding the whole row.
 */
package app.ui.state

import android.view.View
import app.ui.binding.ItemDetailsSortMenuBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.R

/**
 * The item id is the option's hashCode, so two items for the same option are treated as the same
 * row.
 */
class DetailsSortMenuItem(
    private val showIcon: Boolean,
    val sortMenuModel: DetailsSortMenu,
    private val onDetailsSortMenuClickListener: (DetailsSortMenu) -> Unit
) : BindableItem<ItemDetailsSortMenuBinding>(sortMenuModel.hashCode()) {
    val clickListener get() = onDetailsSortMenuClickListener

    /**
     * Returns null when the other item is a different type or has the same showIcon. Otherwise it
     * returns the new flag; for example, going from false to true yields IsSelectedState(true).
     */
    override fun getChangePayload(newItem: Item<*>): Any? =
        when (newItem) {
            is DetailsSortMenuItem -> newItem.takeUnless { showIcon == it.showIcon }?.let { IsSelectedState(newItem.showIcon) }
            else -> null
        }

    override fun getLayout(): Int = R.layout.item_details_sort_menu

    override fun bind(viewBinding: ItemDetailsSortMenuBinding, position: Int) {
        // The when covers both enum constants without an else, so adding a constant stops this
        // from compiling until a title is given.
        val menuItemName = when (sortMenuModel) {
            DetailsSortMenu.ASCENDING_ORDER -> viewBinding.root.context.getString(R.string.details_sort_ascending)
            DetailsSortMenu.DESCENDING_ORDER -> viewBinding.root.context.getString(R.string.details_sort_descending)
        }
        viewBinding.titleText.text = menuItemName
        viewBinding.root.setOnClickListener { onDetailsSortMenuClickListener(sortMenuModel) }
        // The third position is the right-hand drawable, and 0 removes it.
        viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (showIcon) R.drawable.icon_selected else 0,
            0
        )
    }

    override fun bind(
        viewBinding: ItemDetailsSortMenuBinding,
        position: Int,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full rebind rather than a partial update.
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
        } else {
            payloads.forEach { payload ->
                if (payload is IsSelectedState) {
                    val isSelected = payload.selected
                    viewBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (isSelected) R.drawable.icon_selected else 0,
                        0
                    )
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemDetailsSortMenuBinding =
        ItemDetailsSortMenuBinding.bind(view)

    override fun getBindingArgs(): Array<Any?> =
        arrayOf(sortMenuModel, showIcon)
}
