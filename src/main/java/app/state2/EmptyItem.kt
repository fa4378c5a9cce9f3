/*
 * Supplies a list row that only inflates the empty-card layout; binding sets nothing.
 */
package app.state2

import android.view.View
import app.ui.items.BindableItem
import app.ui.binding3.CardItemBinding
import jp.branovo.cr.R

class EmptyItem : BindableItem<CardItemBinding>(R.layout.rv_item_card_list_empty) {


    override fun getLayout(): Int = R.layout.rv_item_card_list_empty


    override fun initializeViewBinding(view: View) = CardItemBinding.bind(view)

    override fun bind(viewBinding: CardItemBinding, position: Int) {
    }

    /**
     * Only the layout id is returned, so every EmptyItem instance gives equal binding arguments.
     */
    override fun getBindingArgs(): Array<Any> =
        arrayOf(
            getLayout()
        )
}
