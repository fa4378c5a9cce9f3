/*
 * A list row showing one saved card's name and masked number; tapping it passes the card and its
 * visibility flag to the controller's click listener. When only the visibility flag differs
 * between two list updates, the item returns a small payload, so the row rewires its click handler
 * instead of binding the whole row again.
 */
package app.galvarex

import android.view.View
import ui.binding.TwoLineItemBinding
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.ui.items.BindableItem
import card.model.CardModel
import com.xwray.groupie.Item
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * The row id comes from the card id's hash, so the same card keeps the same id from one update to
 * the next.
 */
class CreditCardItem(
    private val controller: GalvaRexController,
    val model: CardModel,
) : BindableItem<TwoLineItemBinding>(model.cardId.hashCode().toLong()) {
    /**
     * Built once from the model when the item is created, and reused by every click handler the
     * row installs.
     */
    val creditCard = CreditCard(
        authId = model.authId,
        creditCardId = model.cardId,
        cardName = model.name,
        nicosBrand = model.nicosBrand,
    )

    override fun getLayout(): Int = R.layout.item_credit_card_list

    override fun bind(viewBinding: TwoLineItemBinding, position: Int) {
        viewBinding.firstText.text = model.name
        viewBinding.secondText.text = model.maskedNumber
        viewBinding.root.setOnSingleClickListener {
            controller.onGalvaRexClickListener.onCreditCardClick(creditCard, model.isVisible)
        }
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): TwoLineItemBinding {
        return TwoLineItemBinding.bind(view)
    }

    override fun getBindingArgs(): Array<Any> = arrayOf(model)

    /**
     * Example: an old isVisible of true and a new one of false give VisibilityState(false). Any
     * other change, or a different item type, gives null and a full rebind.
     */
    override fun getChangePayload(newItem: Item<*>): Any? {
        if (newItem is CreditCardItem) {
            if (model.isVisible != newItem.model.isVisible) {
                return VisibilityState(visibility = newItem.model.isVisible)
            }
        }
        return null
    }

    override fun bind(viewBinding: TwoLineItemBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bind(viewBinding, position)
        } else {
            // Only visibility payloads are acted on, and duplicates are run once; the name and
            // number text stay as they are.
            payloads.distinct().filterIsInstance<VisibilityState>().forEach { payload ->
                viewBinding.root.setOnSingleClickListener {
                    controller.onGalvaRexClickListener.onCreditCardClick(creditCard, payload.visibility)
                }
            }
            viewBinding.executePendingBindings()
        }
    }
}
