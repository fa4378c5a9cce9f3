/*
 * Binds a header label to a string resource, resolving the text through the view's context each
 * time the item is bound.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.databinding3.LabelBinding
import app.ui.items.BindableItem

/**
 * The resource id serves as both item id and binding arg, so two items built for the same string
 * share an id.
 */
class SimpleTextItem(listener: InvoiceDetailController,
                     private val textResId: Int) : BindableItem<LabelBinding>(textResId) {
    override fun getLayout(): Int = R.layout.item_details_header

    override fun bind(viewBinding: LabelBinding, position: Int) {

        val text = viewBinding.root.context.getString(textResId)

        viewBinding.apply {
            label.text = text
            executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): LabelBinding = LabelBinding.bind(view)

    override fun getBindingArgs(): Array<Any> = arrayOf(textResId)
}
