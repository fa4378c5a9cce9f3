/*
 * Placeholder row using the static empty-invoices layout, so it binds no data. It passes the
 * layout resource both as its constructor argument and as its only binding arg.
 */
package app.ui.state

import android.view.View
import app.ui.binding.ItemEmptyInvoicesBinding
import app.ui.items.BindableItem
import jp.branovo.cr.R

class PlaceholderItem : BindableItem<ItemEmptyInvoicesBinding>(R.layout.item_empty_invoices) {
    override fun getLayout(): Int = R.layout.item_empty_invoices

    override fun bind(viewBinding: ItemEmptyInvoicesBinding, position: Int) {
        // The layout is static, so nothing is bound.
    }

    override fun initializeViewBinding(view: View): ItemEmptyInvoicesBinding =
        ItemEmptyInvoicesBinding.bind(view)

    override fun getBindingArgs(): Array<Any?> =
        arrayOf(R.layout.item_empty_invoices)
}
