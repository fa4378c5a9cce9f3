/*
 * Renders one selectable card row: it shows the card name and shows the end icon only for the
 * selected card. Clicks go through ClickHandler case 0. When only the selection flag differs
 * between the old and new item, a payload carries the new flag, so the partial bind toggles just
 * the icon instead of rebinding the whole row.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.databinding.CardItemBinding
import app.ui.items.BindableItem
import com.xwray.groupie.Item
import renewal.invoice.model.BottomCardSelectDialogModel

/**
 * The item id is derived from the card id's hash code, so the adapter can match old and new rows
 * for the same card and ask for a change payload.
 */
class CardListItem(
    val model: BottomCardSelectDialogModel,
    val onCardItemClickListener: BottomCardSelectOnCardItemClickListener
) : BindableItem<CardItemBinding>(model.cardId.hashCode().toLong()) {

    override fun getLayout(): Int {
        return R.layout.card_item
    }

    override fun bind(viewBinding: CardItemBinding, position: Int) {
        viewBinding.textCardName.text = model.cardName

        viewBinding.container.setThrottleFirstOnClickListener(ClickHandler(this, 0))

        viewBinding.imageIconEnd.visibility = if (model.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getChangePayload(newItem: Item<*>): Any? {
        // Null means no payload: a change in anything other than the selection flag gets no
        // partial update.
        if (newItem !is CardListItem) return null
        return if (this.model.isSelected != newItem.model.isSelected) {
            SelectedChangePayload(newItem.model.isSelected)
        } else {
            null
        }
    }

    override fun bind(
        viewBinding: CardItemBinding, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, so the work is handed to the two-argument
        // bind.
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
        } else {
            for (payload in za.E_2.s(payloads)) {
                when (payload) {
                    is SelectedChangePayload -> {
                        viewBinding.imageIconEnd.visibility = if (payload.isSelected) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): CardItemBinding {
        return CardItemBinding.bind(view)
    }

    override fun getBindingArgs(): Array<out Any> {
        return arrayOf(model)
    }
}
