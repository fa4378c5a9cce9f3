package app.ui.state

import android.view.View
import app.ui.binding.ItemEmptyInvoicesBinding
import app.ui.items.BindableItem
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R

/**
 * The layout resource doubles as the id, so every placeholder shares one identity.
 */
class PlaceholderItem : BindableItem(R.layout.item_empty_invoices) {
    override fun getLayout(): Int = R.layout.item_empty_invoices

    override fun bind(viewBinding: ViewBinding, position: Int) {
        // The layout is static, so only the binding type is checked.
        viewBinding as ItemEmptyInvoicesBinding
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ItemEmptyInvoicesBinding.bind(view)

    override fun getBindingArgs(): Array<Any?> =
        arrayOf(R.layout.item_empty_invoices)
}
