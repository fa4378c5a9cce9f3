/*
 * Binds one gift row: the title shows the gift's name, and a single-click listener on the root
 * view passes the gift to the handler. The item id is the hash of giftId, so rows with equal gift
 * ids count as the same item when the adapter diffs. The binding is built straight from the row
 * view.
 */
package app.mirerex.nav

import android.view.View
import app.databinding.ItemExpandableBinding
import app.databinding.ItemExpandableBindingImpl
import app.ui.items.BindableItem
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel

/**
 * One gift of the lineup; a tap hands the gift to [handler].
 */
class MireRexLineupItem(
    val item: RenewalMireRexItemModel,
    val handler: (RenewalMireRexItemModel) -> Unit
) : BindableItem<ItemExpandableBinding>(item.giftId.hashCode()) {
    override fun getLayout(): Int = R.layout.item_gift_lineup

    override fun bind(viewBinding: ItemExpandableBinding, position: Int) {
        viewBinding.titleText.text = item.name
        viewBinding.root.setOnSingleClickListener { handler(item) }
    }

    override fun initializeViewBinding(view: View): ItemExpandableBinding = ItemExpandableBindingImpl(null, view)

    override fun getBindingArgs(): Array<out Any?> = arrayOf(item)
}
